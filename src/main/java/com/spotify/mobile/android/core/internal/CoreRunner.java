package com.spotify.mobile.android.core.internal;

import android.content.ContentResolver;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import com.spotify.cosmos.router.NativeRouter;

import unnamed.CoreParams;
import com.getkeepsafe.relinker.ReLinker;

/**
 * Represents the interface between the Java client and the JNI part of core.
 * <p>
 * To create an instance, use the static {@link #create(android.content.Context, CoreParams)}
 * method.
 * <p>
 * After creating a {@code CoreRunner} instance, use the {@link #start} method to
 * start a client.
 * <p>
 * To stop the current client, call {@link #stop}.
 * <p>
 * When a {@code CoreRunner} instance is no longer needed, call {@link #destroy}.
 */
public final class CoreRunner {
    public static final String LIBRARY_FULL = "full";
    public static final String LIBRARY_LIMITED = "limited";

    /**
     * Passed to native code as jlevel_step.
     */
    private static final int DEFAULT_VOLUME_STEP = 32;
    private static boolean sNativeLoaded = false;

    // Pointer to the native core object, managed by the native code.
    private long nCoreRunnerPtr;

    /**
     * Call this once before creating any instance of CoreRunner
     */
    public static void init(
            Context context, String libraryName, DeviceInfo deviceInfo) {
        // Only the first call loads and configures; later calls return here even with a different
        // libraryName or deviceInfo.
        if (sNativeLoaded) {
            return;
        }
        // For example, LIBRARY_FULL loads "full-jni-spotify".
        ReLinker.loadLibrary(context, libraryName+ "-jni-spotify");
        // Set right after loading so a later call never loads the library a second time.
        sNativeLoaded = true;

        setMobileDeviceInfo(Build.VERSION.RELEASE, Build.VERSION.SDK_INT,
                deviceInfo.name(), deviceInfo.model(), deviceInfo.brand(),
                deviceInfo.manufacturer(), deviceInfo.deviceType().getNativeTypeIndex(),
                DEFAULT_VOLUME_STEP);

        // Hands native code the app class loader, because native-attached threads resolve classes
        // through the system loader and cannot see app classes.
        setClassLoader(CoreRunner.class.getClassLoader());
    }

    /**
     * Creates a CoreRunner, using the Android ID of the device as its identifier.
     *
     * @see #stop
     * @see #start
     * @see #destroy
     * @param params the core settings for the client
     */
    public static CoreRunner create(Context context, CoreParams params) {
        // The app cache directory is passed as the tempDir argument and the Android ID as the
        // deviceName argument of the native create.
        String deviceId = getAndroidId(context.getApplicationContext().getContentResolver());
        String tempDir = context.getApplicationContext().getCacheDir().getAbsolutePath();
        return create(params.libraryType(), params.cacheDirectory(), params.settingsDirectory(), tempDir, deviceId,
                params.deviceId(), params.audioConfigurations());
    }

    /**
     * Don't instantiate objects of this class directly.
     */
    private CoreRunner() {}

    private static String getAndroidId(ContentResolver resolver) {
        final String androidId = Settings.Secure.getString(resolver, Settings.Secure.ANDROID_ID);
        // A null or empty ID becomes "0", so native code always receives a non-empty string.
        return (androidId == null || androidId.isEmpty()) ? "0" : androidId;
    }

    private static native void setMobileDeviceInfo(
            String firmware_version,
            int sdk_version,
            String device_name,
            String model_name,
            String device_vendor,
            String manufacturer,
            int device_type,
            int jlevel_step);
    private static native void setClassLoader(ClassLoader appClassLoader);

    /**
     * Create an instance.
     * See the non-JNI {@code create} for details.
     */
    private static native CoreRunner create(
            int libraryType,
            String cacheDirectory,
            String settingsDirectory,
            String tempDir,
            String deviceName,
            String deviceId,
            String[] audioConfigurations);

    /**
     * Starts a client on this object.
     */
    public native void start(
            String username,
            String password,
            String credentials,
            String remoteName,
            boolean onlyCachedTracks,
            boolean loginAllowed,
            NativeRouter nativeRouter);

    /**
     * Stops the native core.
     *
     * @see #start
     */
    public native void stop();

    /**
     * Destroys the native core object.
     */
    public native void destroy();
}
