// Stand-in for the Taobao Pexode image decoder, which no registry serves: only what the app calls.
package com.taobao.pexode;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.taobao.pexode.decoder.Decoder;
import com.taobao.pexode.decoder.SystemDecoder;

import java.util.ArrayList;
import java.util.List;

/** Tries the installed decoders in order. */
public class Pexode {
    private static final List<Decoder> DECODERS = new ArrayList<>();
    private static BytesPool bytesPool = new BytesPool();

    /** Reused read buffers. */
    public static class BytesPool {
        private byte[] spare;

        public synchronized byte[] obtain(int size) {
            byte[] b = spare;
            spare = null;
            return b != null && b.length >= size ? b : new byte[size];
        }

        public synchronized void release(byte[] buffer) {
            spare = buffer;
        }
    }

    public static synchronized void installDecoder(Decoder decoder) {
        DECODERS.add(decoder);
    }

    public static void setBytesPool(BytesPool pool) {
        bytesPool = pool;
    }

    public static BytesPool getBytesPool() {
        return bytesPool;
    }

    public static void prepare(Context context) {
    }

    public static synchronized Bitmap decode(byte[] data, BitmapFactory.Options options) {
        List<Decoder> decoders = DECODERS.isEmpty() ? java.util.Collections.<Decoder>singletonList(new SystemDecoder()) : DECODERS;
        for (Decoder d : decoders) {
            Bitmap b = d.decode(data, options);
            if (b != null || options.inJustDecodeBounds) {
                return b;
            }
        }
        return null;
    }
}
