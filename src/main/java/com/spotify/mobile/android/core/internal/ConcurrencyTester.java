package com.spotify.mobile.android.core.internal;

import android.annotation.TargetApi;
import android.os.Build;

import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

public final class ConcurrencyTester {

	private static final Map<Thread, Semaphore> sHaltedThreads = new IdentityHashMap<Thread, Semaphore>(4);
	private static final Map<String, Set<Thread>> sRequestedHalts = new HashMap<String, Set<Thread>>(4);

	private static final long TIMEOUT_IN_S = 10L;
	private static final long TIMEOUT_IN_MS = TIMEOUT_IN_S * 1000L;
	/**
	 * 10 s is 10,000 ms, or 10,000,000,000 ns, which is the deadline for waitForBreakpoint.
	 */
	private static final long TIMEOUT_IN_NS = TIMEOUT_IN_MS * 1000000L;

	private ConcurrencyTester() {
	}

	/**
	 * Waits if the calling thread has registered itself to halt at this
	 * breakpoint until it has been released using
	 * {@link #resume(Thread)}.
	 *
	 * @param name the name of this breakpoint
	 */
	public static void breakpoint(String name) {
		Set<Thread> threads = sRequestedHalts.get(name);
		if (threads != null && threads.contains(Thread.currentThread())) {
			// It starts with zero permits, so the halted thread stays blocked until resume
			// releases one.
			Semaphore s = new Semaphore(0);
			synchronized (sHaltedThreads) {
				// The entry is added under the monitor that waitForBreakpoint waits on, so the
				// waiter sees it as soon as it is notified.
				sHaltedThreads.put(Thread.currentThread(), s);
				// Notify waitForBreakpoint()
				sHaltedThreads.notifyAll();
			}
			try {
				// If resume runs before this call, its permit is already there and acquire returns
				// at once. An interrupt also ends the halt.
				s.acquire();
			} catch (InterruptedException e) {
				synchronized (sHaltedThreads) {
					if (sHaltedThreads.get(Thread.currentThread()) == s) {
						sHaltedThreads.remove(Thread.currentThread());
					}
				}
				Thread.currentThread().interrupt();
			}
		}
	}

	/**
	 * Registers a thread that should halt at a breakpoint. This is used to
	 * pre-register threads that you expect will hit the breakpoint.
	 *
	 * @param expectedThread the thread to register
	 * @param breakpointName the name of the breakpoint
	 */
	public static void haltAtBreakpoint(final Thread expectedThread, final String breakpointName) {
		Set<Thread> threads = sRequestedHalts.get(breakpointName);
		if (threads == null) {
			threads = new HashSet<Thread>(4);
			sRequestedHalts.put(breakpointName, threads);
		}

		// Registering the same thread twice has no extra effect. The thread halts every time it
		// reaches this breakpoint until tearDown clears the registrations.
		threads.add(expectedThread);
	}

	/**
	 * Resumes a halted thread. The thread must have halted at the breakpoint
	 * previously.
	 *
	 * @param haltedThread the thread to resume
	 */
	public static void resume(final Thread haltedThread) {
		synchronized (sHaltedThreads) {
			final Semaphore s = sHaltedThreads.get(haltedThread);
			if (s != null) {
				// After the entry is removed, a second resume for the same halt throws, but the
				// thread can halt again at a later breakpoint.
				sHaltedThreads.remove(haltedThread);
				s.release();
			} else {
				throw new AssertionError("Thread is not halted");
			}
		}
	}

	public static void tearDown() {
		// Threads that are already halted stay halted until resume is called for them.
		sRequestedHalts.clear();
	}

	/**
	 * Waits for a thread to block or terminate. The default timeout is 1 minute.
	 *
	 * @param thread the thread to wait for
	 * @throws InterruptedException if unable to sleep
	 * @see #waitForBlockedOrTerminated(Thread, int, TimeUnit)
	 */
	public static void waitForBlockedOrTerminated(final Thread thread) throws InterruptedException {
		waitForBlockedOrTerminated(thread, 1, TimeUnit.MINUTES);
	}

	/**
	 * Waits for a thread to reach a breakpoint specified by a call to
	 * {@link #haltAtBreakpoint(Thread, String)}.
	 *
	 * @param expectedThread the expected thread
	 * @throws InterruptedException if unable to wait
	 */
	public static void waitForBreakpoint(final Thread expectedThread) throws InterruptedException {
		final long startTime = System.nanoTime();
		synchronized (sHaltedThreads) {
			// The loop guards against spurious wakeups and against notifications for other
			// threads. Each wait is capped at the full 10 s timeout.
			while (!sHaltedThreads.containsKey(expectedThread)
					&& System.nanoTime() < startTime + TIMEOUT_IN_NS) {
				sHaltedThreads.wait(TIMEOUT_IN_MS);
			}
			// The check is repeated because the loop also exits when the deadline passes.
			if (!sHaltedThreads.containsKey(expectedThread)) {
				throw new AssertionError("Breakpoint never hit");
			}
		}
	}

	/**
	 * Sleeps until the thread is either BLOCKED or TERMINATED. We are searching for cases where a
	 * thread is blocked trying to obtain a monitor. In particular synchronized blocks, Lock types
	 * still constitutes WAITING (as in {@link java.util.concurrent.locks.Lock#lock()}).
	 *
	 * @param thread the thread to wait for
	 * @param timeout the time to sleep
	 * @param timeUnit the time unit
	 * @throws InterruptedException if unable to sleep
	 */
	public static void waitForBlockedOrTerminated(final Thread thread, final int timeout, final TimeUnit timeUnit) throws InterruptedException {
		final long start = System.nanoTime();
		final long end = start + timeUnit.toNanos(timeout);

		Thread.State state;
		while (true) {
			// Sleep a short while to give the other thread time to get stuck.
			Thread.sleep(5L);

			state = thread.getState();

			// The deadline is checked before the state, so a thread that becomes BLOCKED only
			// after the deadline still fails.
			if (System.nanoTime() > end) {
				throw new AssertionError(String.format(Locale.US,
						"Thread state (%s) is not BLOCKED || TERMINATED after %d ms",
						state.toString(),
						timeUnit.toMillis(timeout)
						));
			} else if (state == Thread.State.BLOCKED
					|| state == Thread.State.TERMINATED) {
				break;
			}
		}
	}

	/**
	 * Thread sub class that makes it simple to catch and assert exceptions.
	 */
	public static class AssertableThread extends Thread {

		private Throwable mThrowable;

		public AssertableThread(final Runnable runnable) {
			super(runnable);

			setUncaughtExceptionHandler(new UncaughtExceptionHandler() {
				@Override
				public void uncaughtException(Thread thread, Throwable ex) {
					mThrowable = ex;
				}
			});
		}

		/**
		 * Asserts that no exception was thrown while running the thread.
		 * <p />
		 * Note: Must be called after {@link #join()}.
		 */
		@TargetApi(Build.VERSION_CODES.KITKAT)
		public final void assertNothingThrown() {
			// Calling join first makes the handler's write to mThrowable visible to this thread.
			if (mThrowable != null) {
				throw new AssertionError("Got an exception while running", mThrowable);
			}
		}
	}
}
