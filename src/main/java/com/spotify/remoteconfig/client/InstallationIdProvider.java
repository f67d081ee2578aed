package com.spotify.remoteconfig.client;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

/**
 * a. Keeps a unique installation identifier per app, a random UUID created on first use.
 * b. Stores it in the [SHARED_PREFS_NAME] shared preferences.
 */
public final class InstallationIdProvider {
   public static final InstallationIdProvider INSTANCE = new InstallationIdProvider();

   private InstallationIdProvider() {
   }

   public final String provide(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      // The preferences name and key must equal the constants in InstallationIdProviderKt.
      SharedPreferences prefs = context.getSharedPreferences("spotify-identity", Context.MODE_PRIVATE);
      String installationId;
      if ((installationId = prefs.getString("installation-id", null)) == null) {
         installationId = UUID.randomUUID().toString();
         Intrinsics.checkNotNullExpressionValue(installationId, "UUID.randomUUID().toString()");
         Timber.tag("RCS").d("Created new installation ID: %s", new Object[]{installationId});
         // apply() writes asynchronously. The new id is returned at once and is read back on later
         // calls.
         prefs.edit().putString("installation-id", installationId).apply();
      }

      return installationId;
   }
}
