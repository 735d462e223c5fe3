// Stand-in for the Taobao Phenix image library, which no registry serves: only what the app calls.
// One image request: fetch() answers from the memory cache or reads the URL on a worker thread,
// decodes it (within the size limit; an app drawable, drawable://<id>, is drawn), runs the bitmap processors, and
// reports on the main thread.
package com.taobao.phenix.intf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.taobao.pexode.Pexode;
import com.taobao.phenix.bitmap.BitmapProcessor;
import com.taobao.phenix.cache.memory.ReleasableBitmapDrawable;
import com.taobao.phenix.intf.event.FailPhenixEvent;
import com.taobao.phenix.intf.event.IPhenixListener;
import com.taobao.phenix.intf.event.MemCacheMissPhenixEvent;
import com.taobao.phenix.intf.event.ProgressPhenixEvent;
import com.taobao.phenix.intf.event.SuccPhenixEvent;

import imageevent.LoadCancelEvent;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.Request;
import okhttp3.Response;

public class PhenixCreator {
    private static final ExecutorService WORKERS = Executors.newFixedThreadPool(3);
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Phenix phenix;
    private final String url;
    private BitmapProcessor[] processors;
    private int placeholderResId;
    private int errorResId;
    private int maxWidth;
    private int maxHeight;
    private IPhenixListener<SuccPhenixEvent> succListener;
    private IPhenixListener<FailPhenixEvent> failListener;
    private IPhenixListener<ProgressPhenixEvent> progressListener;
    private IPhenixListener<MemCacheMissPhenixEvent> memCacheMissListener;
    private IPhenixListener<LoadCancelEvent> cancelListener;

    PhenixCreator(Phenix phenix, String url) {
        this.phenix = phenix;
        this.url = url;
    }

    public PhenixCreator placeholder(int resId) {
        placeholderResId = resId;
        return this;
    }

    public PhenixCreator error(int resId) {
        errorResId = resId;
        return this;
    }

    public PhenixCreator bitmapProcessors(BitmapProcessor... processors) {
        this.processors = processors;
        return this;
    }

    /** Decodes no larger than the view (or the given size, when the view is null or not laid out). */
    public PhenixCreator limitSize(View view, int width, int height) {
        maxWidth = view != null && view.getWidth() > 0 ? view.getWidth() : width;
        maxHeight = view != null && view.getHeight() > 0 ? view.getHeight() : height;
        return this;
    }

    public PhenixCreator limitSize(View view) {
        return limitSize(view, 0, 0);
    }

    public PhenixCreator succListener(IPhenixListener<SuccPhenixEvent> listener) {
        succListener = listener;
        return this;
    }

    public PhenixCreator failListener(IPhenixListener<FailPhenixEvent> listener) {
        failListener = listener;
        return this;
    }

    /** Nothing cancels a request here, so this listener is kept but never called. */
    public PhenixCreator cancelListener(IPhenixListener<LoadCancelEvent> listener) {
        cancelListener = listener;
        return this;
    }

    public PhenixCreator progressListener(int step, IPhenixListener<ProgressPhenixEvent> listener) {
        progressListener = listener;
        return this;
    }

    public PhenixCreator memCacheMissListener(IPhenixListener<MemCacheMissPhenixEvent> listener) {
        memCacheMissListener = listener;
        return this;
    }

    /** Shows the placeholder, then the image (or the error image). */
    public void into(final ImageView view) {
        if (placeholderResId != 0) {
            view.setImageResource(placeholderResId);
        }
        final IPhenixListener<SuccPhenixEvent> succ = succListener;
        final IPhenixListener<FailPhenixEvent> fail = failListener;
        succListener = event -> {
            view.setImageDrawable(event.getDrawable());
            return succ != null && succ.onHappen(event);
        };
        failListener = event -> {
            if (errorResId != 0) {
                view.setImageResource(errorResId);
            }
            return fail != null && fail.onHappen(event);
        };
        limitSize(view);
        fetch();
    }

    public void fetch() {
        final String key = cacheKey();
        Bitmap cached = url == null ? null : phenix.memoryCache.get(key);
        if (cached != null) {
            deliver(cached);
            return;
        }
        if (memCacheMissListener != null) {
            memCacheMissListener.onHappen(new MemCacheMissPhenixEvent(url));
        }
        WORKERS.execute(() -> {
            int code = -1;
            Bitmap bitmap = null;
            try {
                byte[] data = url != null && url.startsWith("drawable://") ? null : read();
                post(() -> {
                    if (progressListener != null) {
                        progressListener.onHappen(new ProgressPhenixEvent(url, 1f));
                    }
                });
                bitmap = data == null ? drawn(Integer.parseInt(url.substring(11))) : decode(data);
                if (bitmap != null && processors != null) {
                    for (BitmapProcessor p : processors) {
                        if (p != null) {
                            bitmap = p.process(url, bitmap);
                        }
                    }
                }
            } catch (HttpStatusException e) {
                code = e.code;
            } catch (IOException | RuntimeException e) {
                bitmap = null;
            }
            final Bitmap result = bitmap;
            final int resultCode = code;
            post(() -> {
                if (result != null) {
                    phenix.memoryCache.put(key, result);
                    deliver(result);
                } else if (failListener != null) {
                    failListener.onHappen(new FailPhenixEvent(url, resultCode));
                }
            });
        });
    }

    private void deliver(Bitmap bitmap) {
        if (succListener != null) {
            Context ctx = phenix.applicationContext();
            succListener.onHappen(new SuccPhenixEvent(url, new ReleasableBitmapDrawable(ctx == null ? null : ctx.getResources(), bitmap)));
        }
    }

    private String cacheKey() {
        StringBuilder sb = new StringBuilder(String.valueOf(url)).append('|').append(maxWidth).append('x').append(maxHeight);
        if (processors != null) {
            for (BitmapProcessor p : processors) {
                sb.append('|').append(p == null ? "" : p.getId());
            }
        }
        return sb.toString();
    }

    private static void post(Runnable r) {
        MAIN.post(r);
    }

    private static final class HttpStatusException extends IOException {
        final int code;

        HttpStatusException(int code) {
            super("HTTP " + code);
            this.code = code;
        }
    }

    private byte[] read() throws IOException {
        if (url == null || url.isEmpty()) {
            throw new IOException("no url");
        }
        if (url.startsWith("res://")) {
            Context ctx = phenix.applicationContext();
            int id = Integer.parseInt(url.substring(6));
            return readAll(ctx.getResources().openRawResource(id));
        }
        if (url.startsWith("http://") || url.startsWith("https://") || url.startsWith("//")) {
            String u = url.startsWith("//") ? "https:" + url : url;
            try (Response response = phenix.httpClient.newCall(new Request.Builder().url(u).build()).execute()) {
                if (!response.isSuccessful() || response.body() == null) {
                    throw new HttpStatusException(response.code());
                }
                return response.body().bytes();
            }
        }
        String path = url.startsWith("file://") ? url.substring(7) : url;
        return readAll(new FileInputStream(new File(path)));
    }

    private static byte[] readAll(InputStream in) throws IOException {
        Pexode.BytesPool pool = Pexode.getBytesPool();
        byte[] buf = pool.obtain(16 * 1024);
        try (InputStream is = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            int n;
            while ((n = is.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        } finally {
            pool.release(buf);
        }
    }

    /** A drawable of the app (drawable://<id>, as the app's ImageUrlHelper gives it, a shape too), drawn at its size. */
    private Bitmap drawn(int id) {
        Drawable d = phenix.applicationContext().getDrawable(id);
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, d.getIntrinsicWidth()), Math.max(1, d.getIntrinsicHeight()), Bitmap.Config.ARGB_8888);
        d.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
        d.draw(new Canvas(bitmap));
        return bitmap;
    }

    private Bitmap decode(byte[] data) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        if (maxWidth > 0 && maxHeight > 0) {
            opts.inJustDecodeBounds = true;
            Pexode.decode(data, opts);
            int sample = 1;
            while (opts.outWidth / (sample * 2) >= maxWidth && opts.outHeight / (sample * 2) >= maxHeight) {
                sample *= 2;
            }
            opts = new BitmapFactory.Options();
            opts.inSampleSize = sample;
        }
        return Pexode.decode(data, opts);
    }
}
