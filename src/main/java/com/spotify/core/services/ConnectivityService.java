/*
 * Builds and tears down the native connectivity stack on the core thread. The constructor checks
 * its arguments, publishes the device info to ConnectivitySdk, and then queues one task. That task
 * creates a connectivity manager, a credentials storage, connection-type and policy providers
 * built from that manager, an application scope that combines them, and finally a login controller
 * obtained from that scope. Each object is stored through its setter, and later steps read earlier
 * ones back through the getters, so the creation order is required. stop queues the matching
 * teardown on the same thread and destroys the objects in exact reverse order of creation.
 */
package com.spotify.core.services;

import com.spotify.connectivity.AnalyticsDelegate;
import com.spotify.connectivity.ApplicationScopeConfiguration;
import com.spotify.connectivity.ConnectivitySdk;
import com.spotify.connectivity.MobileDeviceInfo;
import com.spotify.connectivity.NativeApplicationScope;
import com.spotify.connectivity.NativeConnectionTypeProvider;
import com.spotify.connectivity.NativeConnectivityPolicyProvider;
import com.spotify.connectivity.TimerManagerThreadScheduler;
import com.spotify.connectivity.auth.NativeCredentialsStorage;
import com.spotify.connectivity.auth.NativeLoginController;
import com.spotify.connectivity_credentials_storage.PrefsCredentialsStorage;
import com.spotify.connectivity_policy.DefaultConnectionTypeProvider;
import com.spotify.connectivity_policy.DefaultConnectivityPolicyProvider;
import com.spotify.connectivity_policy.NativeConnectivityManager;

import unnamed.po8;

public final class ConnectivityService {
    /**
     * These public mutable fields are filled only by the core-thread task in the constructor; read
     * them through the getters, which throw instead of returning null.
     */
    public NativeConnectionTypeProvider nativeConnectionTypeProvider;
    public NativeApplicationScope nativeConnectivityApplicationScope;
    public NativeConnectivityManager nativeConnectivityManager;
    public NativeConnectivityPolicyProvider nativeConnectivityPolicyProvider;
    public NativeCredentialsStorage nativeCredentialsStorage;
    public NativeLoginController nativeLoginController;
    private final AnalyticsDelegate analyticsDelegate;
    /**
     * Kept so that stop can reach the same core thread the native objects were created on.
     */
    private final CoreThreadingService coreThreadingService;
    private final CorePreferencesService corePreferencesService;
    private final ApplicationScopeConfiguration connectivityApplicationScopeConfiguration;

    public ConnectivityService(AnalyticsDelegate analyticsDelegate, CoreThreadingService coreThreadingService, CorePreferencesService corePreferencesService, ApplicationScopeConfiguration connectivityApplicationScopeConfiguration, MobileDeviceInfo mobileDeviceInfo) {
        po8.e(analyticsDelegate, "analyticsDelegate");
        po8.e(coreThreadingService, "coreThreadingService");
        po8.e(corePreferencesService, "corePreferencesService");
        po8.e(connectivityApplicationScopeConfiguration, "connectivityApplicationScopeConfiguration");
        po8.e(mobileDeviceInfo, "mobileDeviceInfo");
        this.analyticsDelegate = analyticsDelegate;
        this.coreThreadingService = coreThreadingService;
        this.corePreferencesService = corePreferencesService;
        this.connectivityApplicationScopeConfiguration = connectivityApplicationScopeConfiguration;
        // Called before the core-thread task is queued, so the device info is set before any
        // connectivity object is created.
        ConnectivitySdk.setMobileDeviceInfo(mobileDeviceInfo);
        // Everything below runs inside this task on the core thread; until it has run, every
        // getter throws because its field is still null.
        coreThreadingService.getCoreThread().run(new Runnable() {
            @Override
            public final void run() {
                // The manager comes first because both providers are built from it.
                NativeConnectivityManager manager = NativeConnectivityManager.create(new TimerManagerThreadScheduler(coreThreadingService.getCoreThread()), analyticsDelegate, true);
                po8.d(manager, "NativeConnectivityManage…   true\n                )");
                setNativeConnectivityManager(manager);
                // Credentials go into the native preferences store held by CorePreferencesService,
                // along with the configuration's deviceId.
                NativeCredentialsStorage storage = PrefsCredentialsStorage.create(corePreferencesService.getNativePrefs(), connectivityApplicationScopeConfiguration.deviceId);
                po8.d(storage, "PrefsCredentialsStorage.…eviceId\n                )");
                setNativeCredentialsStorage(storage);
                // Reads the manager back through the getter, which throws if the earlier step had
                // not stored it.
                NativeConnectionTypeProvider typeProvider = DefaultConnectionTypeProvider.create(getNativeConnectivityManager());
                po8.d(typeProvider, "DefaultConnectionTypePro…Manager\n                )");
                setNativeConnectionTypeProvider(typeProvider);
                // Built from the same manager as the connection-type provider.
                NativeConnectivityPolicyProvider policyProvider = DefaultConnectivityPolicyProvider.create(getNativeConnectivityManager());
                po8.d(policyProvider, "DefaultConnectivityPolic…Manager\n                )");
                setNativeConnectivityPolicyProvider(policyProvider);
                // The scope takes both providers and the storage, so it can only be created after
                // the steps above.
                NativeApplicationScope scope = NativeApplicationScope.create(coreThreadingService.getCoreThread(), analyticsDelegate, getNativeConnectionTypeProvider(), getNativeConnectivityPolicyProvider(), getNativeCredentialsStorage(), connectivityApplicationScopeConfiguration);
                po8.d(scope, "NativeApplicationScope.c…uration\n                )");
                setNativeConnectivityApplicationScope(scope);
                // The login controller is produced by the scope rather than built directly, so it
                // is created last and, in stop, destroyed first.
                NativeLoginController loginController = getNativeConnectivityApplicationScope().createLoginController();
                po8.d(loginController, "nativeConnectivityApplic…e.createLoginController()");
                setNativeLoginController(loginController);
            }
        });
    }

    /**
     * Returns the stored provider; if the construction task has not stored it yet, the method ends
     * in a throw and never returns null. The other five getters follow the same pattern.
     */
    public final NativeConnectionTypeProvider getNativeConnectionTypeProvider() {
        NativeConnectionTypeProvider nativeConnectionTypeProvider = this.nativeConnectionTypeProvider;
        if (nativeConnectionTypeProvider != null) {
            return nativeConnectionTypeProvider;
        }
        po8.p("nativeConnectionTypeProvider");
        throw null;
    }

    public final NativeApplicationScope getNativeConnectivityApplicationScope() {
        NativeApplicationScope nativeApplicationScope = this.nativeConnectivityApplicationScope;
        if (nativeApplicationScope != null) {
            return nativeApplicationScope;
        }
        po8.p("nativeConnectivityApplicationScope");
        throw null;
    }

    public final NativeConnectivityManager getNativeConnectivityManager() {
        NativeConnectivityManager nativeConnectivityManager = this.nativeConnectivityManager;
        if (nativeConnectivityManager != null) {
            return nativeConnectivityManager;
        }
        po8.p("nativeConnectivityManager");
        throw null;
    }

    public final NativeConnectivityPolicyProvider getNativeConnectivityPolicyProvider() {
        NativeConnectivityPolicyProvider nativeConnectivityPolicyProvider = this.nativeConnectivityPolicyProvider;
        if (nativeConnectivityPolicyProvider != null) {
            return nativeConnectivityPolicyProvider;
        }
        po8.p("nativeConnectivityPolicyProvider");
        throw null;
    }

    public final NativeCredentialsStorage getNativeCredentialsStorage() {
        NativeCredentialsStorage nativeCredentialsStorage = this.nativeCredentialsStorage;
        if (nativeCredentialsStorage != null) {
            return nativeCredentialsStorage;
        }
        po8.p("nativeCredentialsStorage");
        throw null;
    }

    public final NativeLoginController getNativeLoginController() {
        NativeLoginController nativeLoginController = this.nativeLoginController;
        if (nativeLoginController != null) {
            return nativeLoginController;
        }
        po8.p("nativeLoginController");
        throw null;
    }

    /**
     * Each setter passes its argument to po8.e before storing it, as the constructor does with its
     * own parameters.
     */
    public final void setNativeConnectionTypeProvider(NativeConnectionTypeProvider nativeConnectionTypeProvider) {
        po8.e(nativeConnectionTypeProvider, "<set-?>");
        this.nativeConnectionTypeProvider = nativeConnectionTypeProvider;
    }

    public final void setNativeConnectivityApplicationScope(NativeApplicationScope nativeApplicationScope) {
        po8.e(nativeApplicationScope, "<set-?>");
        this.nativeConnectivityApplicationScope = nativeApplicationScope;
    }

    public final void setNativeConnectivityManager(NativeConnectivityManager nativeConnectivityManager) {
        po8.e(nativeConnectivityManager, "<set-?>");
        this.nativeConnectivityManager = nativeConnectivityManager;
    }

    public final void setNativeConnectivityPolicyProvider(NativeConnectivityPolicyProvider nativeConnectivityPolicyProvider) {
        po8.e(nativeConnectivityPolicyProvider, "<set-?>");
        this.nativeConnectivityPolicyProvider = nativeConnectivityPolicyProvider;
    }

    public final void setNativeCredentialsStorage(NativeCredentialsStorage nativeCredentialsStorage) {
        po8.e(nativeCredentialsStorage, "<set-?>");
        this.nativeCredentialsStorage = nativeCredentialsStorage;
    }

    public final void setNativeLoginController(NativeLoginController nativeLoginController) {
        po8.e(nativeLoginController, "<set-?>");
        this.nativeLoginController = nativeLoginController;
    }

    /**
     * Queues teardown on the core thread that created the objects; if construction never stored a
     * field, the getter for it throws inside this task.
     */
    public final void stop() {
        this.coreThreadingService.getCoreThread().run(new Runnable() {
            @Override
            public final void run() {
                // Both prepareForShutdown calls happen before any destroy: first the login
                // controller, then the scope.
                ConnectivityService.this.getNativeLoginController().prepareForShutdown();
                ConnectivityService.this.getNativeConnectivityApplicationScope().prepareForShutdown();
                // Destruction runs in exact reverse of creation: the login controller and scope go
                // before the providers and storage they were built from, and the manager, which
                // both providers were built from, goes last.
                ConnectivityService.this.getNativeLoginController().destroy();
                ConnectivityService.this.getNativeConnectivityApplicationScope().destroy();
                ConnectivityService.this.getNativeConnectivityPolicyProvider().destroy();
                ConnectivityService.this.getNativeConnectionTypeProvider().destroy();
                ConnectivityService.this.getNativeCredentialsStorage().destroy();
                ConnectivityService.this.getNativeConnectivityManager().destroy();
            }
        });
    }
}
