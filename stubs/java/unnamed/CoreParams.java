package unnamed;

/**
 * Stand-in for the maker's core library (not in the tree; its caller imports it under this name),
 * written from CoreRunner.create: the settings a native core is created with.
 */
public final class CoreParams {
    private final int mLibraryType;
    private final String mCacheDirectory;
    private final String mSettingsDirectory;
    private final String mDeviceId;
    private final String[] mAudioConfigurations;

    public CoreParams(int libraryType, String cacheDirectory, String settingsDirectory,
            String deviceId, String[] audioConfigurations) {
        mLibraryType = libraryType;
        mCacheDirectory = cacheDirectory;
        mSettingsDirectory = settingsDirectory;
        mDeviceId = deviceId;
        mAudioConfigurations = audioConfigurations;
    }

    public int libraryType() {
        return mLibraryType;
    }

    public String cacheDirectory() {
        return mCacheDirectory;
    }

    public String settingsDirectory() {
        return mSettingsDirectory;
    }

    public String deviceId() {
        return mDeviceId;
    }

    public String[] audioConfigurations() {
        return mAudioConfigurations;
    }
}
