package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;

/**
 * Stand-in for U-Share's UMImage (Umeng share-core): an image to share, kept as it was given (a
 * URL, a file, a bitmap or a resource id).
 */
public class UMImage implements UMediaObject {

    public final Object source;

    public UMImage(Context context, String url) {
        this.source = url;
    }

    public UMImage(Context context, File file) {
        this.source = file;
    }

    public UMImage(Context context, Bitmap bitmap) {
        this.source = bitmap;
    }

    public UMImage(Context context, int resId) {
        this.source = resId;
    }

    @Override
    public String toUrl() {
        return source instanceof String ? (String) source : null;
    }
}
