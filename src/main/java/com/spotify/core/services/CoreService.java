/*
 * Creates the core native application scope on the core thread and tears it down there. The
 * constructor checks its four arguments for null. It then queues a task that builds the scope from
 * the core thread, the shared native preferences, the configuration and the supplied login
 * controller, and stores it through the setter. stop queues prepareForShutdown followed by destroy
 * on that same scope.
 */
package com.spotify.core.services;

import com.spotify.connectivity.auth.NativeLoginController;
import com.spotify.core.ApplicationScopeConfiguration;
import com.spotify.core.NativeApplicationScope;

import kotlin.jvm.internal.Intrinsics;

public final class CoreService {
    /**
     * Stays null until the construction task has run; until then the getter throws
     * UninitializedPropertyAccessException rather than returning null.
     */
    public NativeApplicationScope nativeCoreApplicationScope;
    private final CoreThreadingService coreThreadingService;
    private final CorePreferencesService corePreferencesService;
    private final ApplicationScopeConfiguration applicationScopeConfiguration;
    /**
     * Only handed to the scope at creation; stop does not destroy it.
     */
    private final NativeLoginController nativeLoginController;

    public CoreService(CoreThreadingService coreThreadingService, CorePreferencesService corePreferencesService, ApplicationScopeConfiguration applicationScopeConfiguration, NativeLoginController nativeLoginController) {
        Intrinsics.checkNotNullParameter(coreThreadingService, "coreThreadingService");
        Intrinsics.checkNotNullParameter(corePreferencesService, "corePreferencesService");
        Intrinsics.checkNotNullParameter(applicationScopeConfiguration, "applicationScopeConfiguration");
        Intrinsics.checkNotNullParameter(nativeLoginController, "nativeLoginController");
        this.coreThreadingService = coreThreadingService;
        this.corePreferencesService = corePreferencesService;
        this.applicationScopeConfiguration = applicationScopeConfiguration;
        this.nativeLoginController = nativeLoginController;
        coreThreadingService.getCoreThread().run(new Runnable() {
            @Override
            public final void run() {
                // Created on the core thread, which is also the thread where stop later tears it
                // down.
                NativeApplicationScope scope = NativeApplicationScope.create(coreThreadingService.getCoreThread(), corePreferencesService.getNativePrefs(), applicationScopeConfiguration, nativeLoginController);
                Intrinsics.checkNotNullExpressionValue(scope, "NativeApplicationScope.c…troller\n                )");
                setNativeCoreApplicationScope(scope);
            }
        });
    }

    public final NativeApplicationScope getNativeCoreApplicationScope() {
        NativeApplicationScope nativeApplicationScope = this.nativeCoreApplicationScope;
        if (nativeApplicationScope != null) {
            return nativeApplicationScope;
        }
        Intrinsics.throwUninitializedPropertyAccessException("nativeCoreApplicationScope");
        throw null;
    }

    public final void setNativeCoreApplicationScope(NativeApplicationScope nativeApplicationScope) {
        Intrinsics.checkNotNullParameter(nativeApplicationScope, "<set-?>");
        this.nativeCoreApplicationScope = nativeApplicationScope;
    }

    public final void stop() {
        this.coreThreadingService.getCoreThread().run(new Runnable() {
            @Override
            public final void run() {
                // The scope is prepared for shutdown before it is destroyed; the field is never
                // cleared, so the getter still returns the destroyed scope afterwards.
                CoreService.this.getNativeCoreApplicationScope().prepareForShutdown();
                CoreService.this.getNativeCoreApplicationScope().destroy();
            }
        });
    }
}
