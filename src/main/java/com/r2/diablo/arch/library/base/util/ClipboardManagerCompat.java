/*
 * Writes plain text to the system clipboard as the primary clip.
 */
package com.r2.diablo.arch.library.base.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/** Puts plain text on the system clipboard. */
public final class ClipboardManagerCompat {
    private final ClipboardManager mManager;

    private ClipboardManagerCompat(Context context) {
        // Obtained once per instance; from creates a new wrapper on every call.
        mManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    public static ClipboardManagerCompat from(Context context) {
        return new ClipboardManagerCompat(context);
    }

    public void setText(CharSequence text) {
        // The clip is created without a label; the new clip replaces whatever is on the clipboard.
        mManager.setPrimaryClip(ClipData.newPlainText(null, text));
    }
}
