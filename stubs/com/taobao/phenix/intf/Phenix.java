// Stand-in for the Taobao Phenix image library, which no registry serves: only what the app calls.
package com.taobao.phenix.intf;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.LruCache;

import com.taobao.pexode.Pexode;
import com.taobao.phenix.compat.SimpleDiskCacheSupplier;
import com.taobao.phenix.compat.mtop.MtopHttpLoader;

import okhttp3.OkHttpClient;

/** Loads images from http(s), file:// and res:// URLs and the app's drawables (drawable://), through a memory cache. */
public class Phenix {
    private static final Phenix INSTANCE = new Phenix();

    final LruCache<String, Bitmap> memoryCache = new LruCache<String, Bitmap>(
            (int) Math.min(Runtime.getRuntime().maxMemory() / 8, Integer.MAX_VALUE)) {
        @Override
        protected int sizeOf(String key, Bitmap value) {
            return value.getByteCount();
        }
    };
    final OkHttpClient httpClient = new OkHttpClient();
    private Context context;

    public static Phenix instance() {
        return INSTANCE;
    }

    public Phenix with(Context context) {
        this.context = context.getApplicationContext();
        return this;
    }

    public Context applicationContext() {
        return context;
    }

    public DiskCacheBuilder diskCacheBuilder() {
        return new DiskCacheBuilder();
    }

    public HttpLoaderBuilder httpLoaderBuilder() {
        return new HttpLoaderBuilder();
    }

    public BytesPoolBuilder bytesPoolBuilder() {
        return new BytesPoolBuilder();
    }

    public void build() {
    }

    public PhenixCreator load(String url) {
        return new PhenixCreator(this, url);
    }

    public static class DiskCacheBuilder {
        public DiskCacheBuilder with(SimpleDiskCacheSupplier supplier) {
            return this;
        }
    }

    public static class HttpLoaderBuilder {
        public HttpLoaderBuilder with(MtopHttpLoader loader) {
            return this;
        }
    }

    public static class BytesPoolBuilder {
        public Pexode.BytesPool build() {
            return new Pexode.BytesPool();
        }
    }
}
