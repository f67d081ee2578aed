package com.spotify.zerotap.app.features.loggedin.home.view.dial;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.spotify.base.java.logging.Logger;
import com.spotify.zerotap.R;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.processors.PublishProcessor;

import java.util.LinkedHashSet;
import java.util.Set;

import unnamed.CenterListener;
import unnamed.CenterTracker;
import unnamed.DialLayoutManager;
import unnamed.ScrollCallback;
import unnamed.SelectionListener;
import com.google.common.base.Preconditions;
import io.reactivex.disposables.Disposable;

/**
 * Implements a {@linkplain RecyclerView} whose center of the screen is used as a dial. Notifies
 * when the center of the screen, the dial area, changes.
 */
public class DialRecyclerView extends RecyclerView {

  private GestureDetector gestureDetector;
  private Disposable centerSubscription;
  private CenterTracker centerTracker;
  private CenterListener centerListener;
  private Handler handler;

  /**
   * -1 means no position has been centered yet; setCenter reports the first center synchronously
   * only while this holds.
   */
  private int centerPosition = -1;

  /**
   * A LinkedHashSet notifies listeners in the order they were added and ignores a listener added
   * twice.
   */
  private final Set<SelectionListener> selectionListeners = new LinkedHashSet<>();

  private final PublishProcessor<Integer> centerProcessor = PublishProcessor.create();

  private final ScrollCallback scrollCallback = new DialScrollCallback(this);

  /**
   * Emits whatever centerPosition holds when it runs, not the value at posting time, so only the
   * last of several quick changes is reported.
   */
  private final Runnable centerRunnable =
      () -> centerProcessor.onNext(centerPosition);

  /**
   * Instantiates this view.
   *
   * @param context Current context, it will be used to access resources.
   * @param attrs The attributes from inflation.
   * @param defStyleAttr The default style to apply to this view.
   */
  public DialRecyclerView(
      final Context context, final AttributeSet attrs, final int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  /**
   * Instantiates this view. Used to programmatically create the {@linkplain RecyclerView}.
   *
   * @param context Current context, it will be used to access resources.
   */
  public DialRecyclerView(final Context context) {
    this(context, null);
  }

  /**
   * Instantiates this view. Used to create the {@linkplain RecyclerView} from inflation.
   *
   * @param context Current context, it will be used to access resources.
   * @param attrs The attributes from inflation.
   */
  public DialRecyclerView(final Context context, final AttributeSet attrs) {
    this(context, attrs, -1);
  }

  private void init() {
    setLayoutManager(new DialLayoutManager(scrollCallback));
    final CenterTracker tracker = new CenterTracker();
    centerTracker = tracker;
    // The subscription is built before the tracker is attached, so it is already in place when the
    // tracker starts observing this view.
    centerSubscription = observeCenter(tracker);
    tracker.attach(this);
    setPadding(getResources().getDimensionPixelSize(R.dimen.dial_padding_start), 0, 0, 0);
    initGestureDetector();
    handler = new Handler();
  }

  private Disposable observeCenter(final CenterTracker tracker) {
    // Positions come from centerProcessor and from the tracker. The tracker is bridged with
    // BackpressureStrategy.LATEST, so only its newest pending position is kept when the consumer
    // falls behind. Errors are logged, not rethrown.
    return centerProcessor
        .mergeWith(Flowable.create(tracker, BackpressureStrategy.LATEST))
        .distinctUntilChanged()
        .subscribe(
            position -> onCenterPositionChanged(position),
            throwable -> Logger.error(throwable, "Error observing center child."));
  }

  private void notifyCenterChanged(final int position, final View centerChild) {
    if (centerListener != null) {
      centerListener.onCenterChanged(position, centerChild);
    }
  }

  private void onCenterPositionChanged(final int position) {
    notifyCenterChanged(position, ((DialLayoutManager) getLayoutManager()).getCenterView());
  }

  @Override
  public boolean fling(final int velocityX, final int velocityY) {
    // Vertical velocity is scaled to 30% before it is passed on, e.g. 2000 becomes 600; the int
    // cast truncates toward zero.
    return super.fling(velocityX, (int) (velocityY * 0.3f));
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    if (centerSubscription.isDisposed()) {
      centerSubscription = observeCenter(centerTracker);
    }
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    // Both the subscription and any pending delayed report are stopped, so neither can fire after
    // the view leaves the window.
    centerSubscription.dispose();
    handler.removeCallbacks(centerRunnable);
  }

  private void initGestureDetector() {
    gestureDetector =
        new GestureDetector(
            getContext(),
            new TapToCenterListener(this));
  }

  /** Returns the position of the child under the touch point, or -1 if there is none. */
  int findChildIndexAt(final MotionEvent ev) {
    View foundView = null;
    // Only Y is checked, so a touch anywhere across a row's width counts. Top is inclusive and
    // bottom exclusive, so two adjacent children never both match, and the loop stops at the first
    // hit.
    for (int index = 0; index < getChildCount() && foundView == null; index++) {
      final View child = getChildAt(index);
      if (ev.getY() >= child.getTop() && ev.getY() < child.getBottom()) {
        foundView = child;
      }
    }
    return foundView != null ? getChildAdapterPosition(foundView) : -1;
  }

  /** Updates the current central view after a scroll settles down. */
  final void updateCenter() {
    final View child = ((DialLayoutManager) getLayoutManager()).getCenterView();
    if (child == null) {
      return;
    }
    final int childPosition = getChildAdapterPosition(child);
    // Reports only a real change. The listener is notified at once here, on top of any delayed
    // report that setCenter scheduled.
    if (centerPosition != childPosition) {
      setCenter(childPosition, child);
      onCenterPositionChanged(childPosition);
    }
  }

  @Override
  public void onDraw(final Canvas c) {
    super.onDraw(c);
    drawIndicator(c);
  }

  /** Draws the central marker to inform about the available dial screen area. */
  private void drawIndicator(final Canvas canvas) {
    final int centerX = 0;
    // The marker is a right-pointing triangle on the left edge at mid-height. For example, with
    // height 1000 and lineSize 20 its corners are (0,480), (20,500) and (0,520).
    final int centerY = canvas.getHeight() / 2;
    final int lineSize = getResources().getDimensionPixelSize(R.dimen.dial_indicator_size);

    final Path path = new Path();
    path.moveTo(centerX, centerY - lineSize);
    path.lineTo(centerX + lineSize, centerY);
    path.lineTo(centerX, centerY + lineSize);
    path.lineTo(centerX, centerY - lineSize);
    path.close();

    final Paint paint = new Paint();
    paint.setColor(Color.BLACK);

    canvas.drawPath(path, paint);
  }

  /**
   * Sets the view at the dial area, the center of the screen. The first center is reported
   * immediately; later changes are reported after a delay. Works as a pass through to the
   * subsequent listeners, notifying them about changes.
   *
   * @param position The view's position.
   * @param child The view at the dial area.
   */
  void setCenter(final int position, final View child) {
    if (centerPosition != position) {
      // Only the first center (coming from -1) is reported at once. Later ones restart a 500 ms
      // timer, so a fast scroll past several items reports only where it stops.
      final boolean synchronous = centerPosition == -1;
      // Selection listeners hear every change immediately, even when the center listener's report
      // is delayed.
      dispatchCenterState(child, synchronous);
      if (synchronous) {
        notifyCenterChanged(position, child);
        centerPosition = position;
      } else {
        // Set before posting because centerRunnable reads the field when it fires, not when it is
        // posted.
        centerPosition = position;
        // Removing the pending runnable first keeps at most one delayed report queued.
        handler.removeCallbacks(centerRunnable);
        handler.postDelayed(centerRunnable, 500);
      }
    }
  }

  /**
   * Dispatches a centered state to all the subscribed {@linkplain SelectionListener}.
   *
   * @param child The child view at the dial area.
   * @param isInactive Whether no position was centered before.
   */
  private void dispatchCenterState(final View child, final boolean isInactive) {
    for (final SelectionListener listener : selectionListeners) {
      listener.onSelectionChanged(child, isInactive);
    }
  }

  @SuppressLint("ClickableViewAccessibility")
  @Override
  public boolean onTouchEvent(final MotionEvent e) {
    // The detector only observes here: its result is ignored, and the event always goes on to
    // RecyclerView's own handling.
    gestureDetector.onTouchEvent(e);
    return super.onTouchEvent(e);
  }

  /**
   * Sets the screen area's listener.
   *
   * @param listener The listener.
   */
  public void setCenterListener(final CenterListener listener) {
    centerListener = Preconditions.checkNotNull(listener);
  }

  /**
   * Adds a listener to changes of selection upon dial's center screen changes.
   *
   * @param listener The listener.
   */
  public void addSelectionListener(final SelectionListener listener) {
    selectionListeners.add(Preconditions.checkNotNull(listener));
  }

  /**
   * Removes a selection listener.
   *
   * @param listener The listener for selection events.
   */
  public void removeSelectionListener(final SelectionListener listener) {
    selectionListeners.remove(Preconditions.checkNotNull(listener));
  }

  /**
   * Makes the adapter's view at the given position reach the dial area, the center of the screen.
   *
   * @param position Position to set this view's dial area.
   */
  public void scrollToIndex(final int position) {
    ((DialLayoutManager) getLayoutManager()).scrollTo(position);
  }

  /**
   * Makes the adapter's view at the given position to reach the dial area, the center of the
   * screen. This call is ignored if the screen is moving.
   *
   * @param position Position to set this view's dial area if the screen isn't moving.
   */
  public void scrollToIndexIfIdle(final int position) {
    if (getScrollState() == SCROLL_STATE_IDLE) {
      smoothScrollToPosition(position);
    }
  }

  private static final class DialScrollCallback implements ScrollCallback {
    final DialRecyclerView dialView;
    DialScrollCallback(DialRecyclerView view) {
      dialView = view;
    }

    @Override
    public void onScrollIdle() {
      // Once scrolling stops, the settled center is checked and reported at once if it changed.
      dialView.updateCenter();
    }

    @Override
    public void onChildCentered(View child) {
      dialView.setCenter(dialView.getChildAdapterPosition(child), child);
    }
  }

  private static final class TapToCenterListener extends GestureDetector.SimpleOnGestureListener {
    final DialRecyclerView dialView;
    TapToCenterListener(DialRecyclerView view) {
      dialView = view;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
      final int index = dialView.findChildIndexAt(e);
      // Taps that land between or outside children give -1 and are ignored.
      if (index != -1) {
        dialView.smoothScrollToPosition(index);
      }
      return false;
    }
  }
}
