/*
 * Downloads an image over HTTP into the public Pictures directory and reports the outcome through
 * an RxJava Subscriber. saveImageAsync picks or creates the target directory and returns an
 * Observable subscribed on the io scheduler. On subscription it calls saveImageToFile, which
 * fetches the URL with OkHttp and passes the body stream to writeStreamToFile. That helper buffers
 * all bytes, names the file from the detected image type, and returns the file through a
 * one-element array.
 */
package imagesave;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import com.zalbemex.ping.image.util.ImageUtil;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import rx.Observable;

import scheduler.SchedulerProvider;

import app.util.IoUtils;

import rx.Subscriber;

/**
 * 图片保存工具
 */
public class ImageSaver {

    /**
     * Size of each read chunk, 512 * 1024 = 524288 bytes; it bounds single reads only, since the
     * whole image is accumulated in memory.
     */
    public static int bufferSize = 512 * 1024;

    public static boolean writeStreamToFile(File parentDir, InputStream inputStream) {
        // Public form: the saved file is reported into a throwaway array and is not returned.
        return writeStreamToFile(parentDir, inputStream, new File[1]);
    }

    /**
     * saved is an out-parameter that holds the written file in saved[0] on success; a null stream
     * returns false before anything is touched.
     */
    private static boolean writeStreamToFile(File parentDir, InputStream inputStream, File[] saved) {
        if (inputStream == null) {
            return false;
        }

        ByteArrayOutputStream outputStream = null;
        FileOutputStream fo = null;
        try {

            outputStream = new ByteArrayOutputStream();
            int readLen = 0;
            byte[] b = new byte[bufferSize];
            while ((readLen = inputStream.read(b)) != -1) {
                outputStream.write(b, 0, readLen);
            }

            // All bytes must be in memory before ImageUtil can detect the type, which decides the
            // extension.
            b = outputStream.toByteArray();

            // The name is the current millisecond count, a dot, and the value ImageUtil reports
            // for the detected type.
            saved[0] = new File(parentDir, System.currentTimeMillis() + "." + ImageUtil.getImageType(b).getValue());
            fo = new FileOutputStream(saved[0]);
            fo.write(b);

            return true;
        } catch (IOException e) {
            return false;
        } finally {
            // The caller's input stream is closed here too, on success and on failure alike.
            IoUtils.close(inputStream);
            IoUtils.close(fo);
            IoUtils.close(outputStream);
        }
    }

    /**
     * Blocks the calling thread; saveImageAsync runs it on the io scheduler. A new OkHttpClient is
     * made per call.
     */
    public final void saveImageToFile(Subscriber<? super String> subscriber, String url, File dir, Context context) {
        OkHttpClient okHttpClient = new OkHttpClient();
        Request request = new Request.Builder().url(url).build();
        Call call = okHttpClient.newCall(request);
        InputStream is = null;
        IOException error = null;
        try {
            File[] saved = new File[1];
            Response response = call.execute();
            // On a non-success status the body is closed first, then the thrown IOException is
            // caught below and reported as an error.
            if (!response.isSuccessful()) {
                response.body().close();
                throw new IOException("HTTP " + response.code());
            }
            is = response.body().byteStream();
            if (ImageSaver.writeStreamToFile(dir, is, saved)) {
                subscriber.onNext("图片已保存到：" + dir.getAbsolutePath());
                subscriber.onCompleted();
                // 用来提示媒体库有新的图片更新
                context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + saved[0].getAbsolutePath())));
            } else {
                subscriber.onError(new Throwable("图片保存失败"));
            }
        } catch (IOException e) {
            // Held until finally has closed the stream, then reported through onError.
            error = e;
        } finally {
            IoUtils.close(is);
        }
        // 关闭流之后再回调下载失败
        if (error != null) {
            subscriber.onError(new Throwable("图片保存失败：" + error.getMessage()));
        }
    }

    /**
     * 下载图片并保存到系统图片目录
     */
    public Observable<String> saveImageAsync(final Context context, final String url) {
        // A null or empty URL yields an Observable that errors as soon as it is subscribed.
        if(TextUtils.isEmpty(url)) {
            return Observable.create(new Observable.OnSubscribe<String>() {
                @Override
                public void call(Subscriber<? super String> subscriber) {
                    subscriber.onError(new Throwable("保存失败，图片不存在"));
                }
            });
        }
        // A null context emits a single null item with no download.
        if (context == null) {
            return Observable.just(null);
        }
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                try {
                    File path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                    // Fallback: when the public Pictures directory is missing, a Pictures folder
                    // is built under the external storage root and created if absent.
                    if (path == null || !path.exists()) {
                        File sdcardDir = Environment.getExternalStorageDirectory();
                        if (sdcardDir == null) {
                            throw new Exception("SD卡不可访问");
                        }
                        path = new File(sdcardDir, Environment.DIRECTORY_PICTURES);
                        if (!path.exists()) {
                            path.mkdir();
                        }
                    }
                    saveImageToFile(subscriber, url, path, context);
                } catch (Exception e) {
                    // Catches the SD card message thrown above and any non-IO exception escaping
                    // saveImageToFile.
                    subscriber.onError(new Throwable("图片保存失败：" + e.getMessage()));
                }
            }
        }).subscribeOn(SchedulerProvider.getInstance().io());
    }
}
