// Stand-in for the Taobao Pexode image decoder, which no registry serves: only what the app calls.
package com.taobao.pexode.decoder;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public interface Decoder {
    /** The decoded image (first frame of an animation), or null when it cannot read the data. */
    Bitmap decode(byte[] data, BitmapFactory.Options options);
}
