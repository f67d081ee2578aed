package com.spotify.core.services;

import com.spotify.connectivity.auth.NativeLoginController;
import com.spotify.core.ApplicationScopeConfiguration;
import com.spotify.core.NativeApplicationScope;

import unnamed.po8;

/**
 * Holds the core application scope, which is built on the core thread from the shared prefs and
 * the connectivity login controller.
 */
public final class CoreService {
    public NativeApplicationScope nativeCoreApplicationScope;
    private final CoreThreadingService coreThreadingService;
    private final CorePreferencesService corePreferencesService;
    private final ApplicationScopeConfiguration applicationScopeConfiguration;
    /**
     * Borrowed from ConnectivityService. It is not destroyed here; ConnectivityService.stop
     * destroys it.
     */
    private final NativeLoginController nativeLoginController;

    /**
     * The nativeLoginController argument must come from a finished ConnectivityService setup.
     */
    public CoreService(CoreThreadingService coreThreadingService, CorePreferencesService corePreferencesService, ApplicationScopeConfiguration applicationScopeConfiguration, NativeLoginController nativeLoginController) {
        po8.e(coreThreadingService, "coreThreadingService");
        po8.e(corePreferencesService, "corePreferencesService");
        po8.e(applicationScopeConfiguration, "applicationScopeConfiguration");
        po8.e(nativeLoginController, "nativeLoginController");
        this.coreThreadingService = coreThreadingService;
        this.corePreferencesService = corePreferencesService;
        this.applicationScopeConfiguration = applicationScopeConfiguration;
        this.nativeLoginController = nativeLoginController;
        // The scope field is null until this task has run. Until then
        // getNativeCoreApplicationScope never returns normally.
        coreThreadingService.getCoreThread().run(new Runnable() {
            @Override
            public final void run() {
                NativeApplicationScope scope = NativeApplicationScope.create(coreThreadingService.getCoreThread(), corePreferencesService.getNativePrefs(), applicationScopeConfiguration, nativeLoginController);
                po8.d(scope, "NativeApplicationScope.c…troller\n                )");
                setNativeCoreApplicationScope(scope);
            }
        });
    }

    public final NativeApplicationScope getNativeCoreApplicationScope() {
        NativeApplicationScope nativeApplicationScope = this.nativeCoreApplicationScope;
        if (nativeApplicationScope != null) {
            return nativeApplicationScope;
        }
        po8.p("nativeCoreApplicationScope");
        throw null;
    }

    public final void setNativeCoreApplicationScope(NativeApplicationScope nativeApplicationScope) {
        po8.e(nativeApplicationScope, "<set-?>");
        this.nativeCoreApplicationScope = nativeApplicationScope;
    }

    /**
     * Run this before ConnectivityService.stop, because the scope holds that service's login
     * controller.
     */
    public final void stop() {
        this.coreThreadingService.getCoreThread().run(new Runnable() {
            @Override
            public final void run() {
                // prepareForShutdown has to come before destroy.
                CoreService.this.getNativeCoreApplicationScope().prepareForShutdown();
                CoreService.this.getNativeCoreApplicationScope().destroy();
            }
        });
    }
}
