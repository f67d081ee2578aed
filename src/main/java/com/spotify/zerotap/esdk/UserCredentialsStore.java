/*
 * Saves one UserCredentials object as Gson JSON in a fixed file under the app's private file
 * directory, and reads it back later. Each save replaces the whole file, and read returns null
 * when the file does not exist yet.
 */
package com.spotify.zerotap.esdk;

import android.content.Context;

import com.google.common.io.Closeables;
import com.google.common.io.Files;
import com.google.gson.Gson;
import com.spotify.zerotap.esdk.bindings.UserCredentials;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

public class UserCredentialsStore {

    private static final String FILENAME_USER_CREDENTIALS = "user_credentials.json";

    private final Gson mGson = new Gson();
    private final Context mContext;

    public UserCredentialsStore(Context context) {
        mContext = context;
    }

    public void save(UserCredentials userCredentials) throws IOException {
        final File file = mContext.getFileStreamPath(FILENAME_USER_CREDENTIALS);
        // Writes the full JSON text and replaces any earlier content, so only the latest
        // credentials are kept.
        Files.asCharSink(file, StandardCharsets.UTF_8).write(mGson.toJson(userCredentials));
    }

    /**
     * The exception can come only from opening the reader, for example if the file disappears
     * between the exists check and the open.
     */
    public UserCredentials read() throws FileNotFoundException {
        FileReader reader = null;
        try {
            File file = mContext.getFileStreamPath(FILENAME_USER_CREDENTIALS);
            if (file.exists()) {
                reader = new FileReader(file);
                return mGson.fromJson(reader, UserCredentials.class);
            }
            return null;
        } finally {
            // Also reached when no file exists and reader is still null, which Guava's
            // closeQuietly accepts.
            Closeables.closeQuietly(reader);
        }
    }
}
