/*
 * Downloads an image with OkHttp on the io scheduler and writes it into the public Pictures
 * directory, falling back to a Pictures folder under the external storage root. saveImage builds
 * the Observable and picks the directory. downloadFile runs the request and reports to the
 * subscriber. writeFileFromIS buffers the whole body in memory, picks the extension from the image
 * bytes and names the file by the current millisecond. On success the subscriber gets a message
 * with the directory path, then a media-scan broadcast is sent for the new file.
 */
package com.zalbemex.ping.game.image.data;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import com.vellatia.commonlibrary.stat.log.L;
import com.vellatia.commonlibrary.util.IOUtils;
import scheduler.SchedulerProvider;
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
import rx.Subscriber;

public class FirstImageSaver {

    /**
     * This is only the read chunk size; the whole image is still accumulated in memory before
     * writing.
     */
    private static int sBufferSize = 512 * 1024;

    public Observable<String> saveImage(Context context,String imageUri){
        // An empty URL yields an Observable that errors as soon as it is subscribed, on the
        // caller's thread, since no scheduler is applied.
        if(TextUtils.isEmpty(imageUri)){
            return Observable.create(new Observable.OnSubscribe<String>() {
                @Override
                public void call(Subscriber<? super String> subscriber) {
                    subscriber.onError(new Throwable("保存失败，图片不存在"));
                }
            });
        }
        // A null context emits a single null and completes without downloading.
        if(context == null){
            return Observable.just(null);
        }
        // Nothing runs until subscription; the directory lookup and download then happen on the io
        // scheduler.
        return Observable.create(new Observable.OnSubscribe<String>(){
            @Override
            public void call(Subscriber<? super String> subscriber) {
                try {
                    File path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                    // If the public Pictures directory is missing, the code builds a Pictures
                    // folder under the storage root instead. The mkdir result is ignored, so a
                    // failed creation shows up later as a failed write and an onError.
                    if (path == null || !path.exists()) {
                        // 外部存储不可用,保存到系统自定义目录
                        path = Environment.getExternalStorageDirectory();
                        if (path == null) {
                            throw new Exception("SD卡不可访问");
                        }
                        // 自定义目录
                        path = new File(path, Environment.DIRECTORY_PICTURES);
                        if (!path.exists()) {
                            path.mkdir();
                        }
                    }
                    downloadFile(subscriber, imageUri, path,context);
                } catch (Exception e) {
                    L.w("save file error");
                    L.w(e);
                    subscriber.onError(new Throwable("图片保存失败：" +e.getMessage()));
                }
            }
        }).subscribeOn(SchedulerProvider.getInstance().io());
    }

    /**
     * A new client is built per save, and execute() is synchronous, blocking the io thread until
     * the response arrives.
     */
    private void downloadFile(Subscriber<? super String> subscriber, String httpUrl, File path,Context context) {
        OkHttpClient okHttpClient = new OkHttpClient();
        Request request = new Request.Builder()
                .url(httpUrl)
                .build();
        Call call = okHttpClient.newCall(request);

        InputStream is = null;
        try {
            // This one-element array lets writeFileFromIS hand back the created File alongside its
            // boolean result.
            File[] saved = new File[1];
            Response response = call.execute();
            // A non-2xx status closes the body and reports the code; for example, a 404 gives
            // "图片保存失败：404".
            if (!response.isSuccessful()) {
                response.body().close();
                subscriber.onError( new Throwable("图片保存失败：" + response.code()));
                return;
            }
            is = response.body().byteStream();
            if(writeFileFromIS(path,is,saved)){
                subscriber.onNext("图片已保存到：" + path.getAbsolutePath());
                subscriber.onCompleted();
                context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + saved[0].getAbsolutePath())));
            }else{
                subscriber.onError( new Throwable("图片保存失败"));
            }
        } catch(IOException e) {
            subscriber.onError( new Throwable("图片保存失败：" +e.getMessage()));
        } finally {
            // The stream is also closed inside writeFileFromIS, so it may be closed twice here.
            IOUtils.safeClose(is);
        }
    }

    /**
     * Write file from input stream.
     *
     * @param file The target directory.
     * @param is The input stream.
     * @return {@code true} if write success, {@code false} otherwise.
     */
    public static boolean writeFileFromIS(final File file, final InputStream is) {
        // Public overload that discards the created File.
        return writeFileFromIS(file, is, new File[1]);
    }

    private static boolean writeFileFromIS(final File file, final InputStream is, final File[] saved) {
        // A null stream returns false before any file is created.
        if (is == null) {
            return false;
        }

        ByteArrayOutputStream os = null;
        FileOutputStream fileOutputStream = null;
        try {

            os = new ByteArrayOutputStream();
            byte[] b = new byte[sBufferSize];
            int len;
            // Reads until end of stream, so the byte count is the full response body.
            while ((len = is.read(b)) != -1) {
                os.write(b, 0, len);
            }
            byte[] bytes = os.toByteArray();
            // The name is the current millisecond count plus the extension that ImageUtil detects
            // from the bytes.
            saved[0] = new File(file, System.currentTimeMillis() + "." + ImageUtil.getImageType(bytes).getValue());
            fileOutputStream = new FileOutputStream(saved[0]);
            fileOutputStream.write(bytes);
        } catch (IOException e) {
            L.w(e);
            return false;
        } finally {
            // Closes the input as well, so callers must not read from it afterwards.
            IOUtils.safeClose(is);
            IOUtils.safeClose(fileOutputStream);
            IOUtils.safeClose(os);
        }
        return true;
    }

}
