package com.r2.diablo.oneprivacy.delegate;

import android.content.Context;

import androidx.annotation.Keep;

import java.io.File;

@Keep
public final class ContextDelegate {
    /**
     * Calls straight through to Context with no controller check, unlike the gated delegates in
     * this package.
     */
    public File[] getExternalMediaDirs(Context context) {
        return context.getExternalMediaDirs();
    }
    /**
     * Returns the application-specific cache directory on external storage,
     * or null if it is not available.
     */
    public File getExternalCacheDir(Context context) {
        return context.getExternalCacheDir();
    }
    /**
     * Returns the application-specific files directory of the given type on
     * external storage, or null if it is not available.
     */
    public File getExternalFilesDir(Context context, String type) {
        return context.getExternalFilesDir(type);
    }
}
