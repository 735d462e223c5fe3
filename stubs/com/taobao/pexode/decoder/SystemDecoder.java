// Stand-in for the Taobao Pexode image decoder, which no registry serves: only what the app calls.
package com.taobao.pexode.decoder;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/** What android.graphics.BitmapFactory reads (JPEG, PNG, GIF, WebP, ...). */
public class SystemDecoder implements Decoder {
    @Override
    public Bitmap decode(byte[] data, BitmapFactory.Options options) {
        return BitmapFactory.decodeByteArray(data, 0, data.length, options);
    }
}
