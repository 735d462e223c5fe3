/*
 * Downloads an image from a URL and stores it in the device's pictures location, reporting the
 * outcome to an RxJava subscriber. save picks a destination directory, and on subscription runs
 * downloadAndSave on the IO scheduler. downloadAndSave makes a blocking OkHttp request and hands
 * the body stream to saveToFile. saveToFile reads the whole image into memory and names it from
 * the current time and the detected image type. It then writes either a file in the given
 * directory on Android 10 and earlier, or a MediaStore image entry under Pictures on later
 * versions.
 */
package image.gallery;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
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
import java.io.OutputStream;

import rx.Subscriber;
import rx.Observable;
import scheduler.SchedulerProvider;
import app.util.IoUtils;

public class ImageSaver {
    /**
     * Read chunk size of 512 KiB. It only limits each read, since every chunk is gathered into one
     * byte array before anything is written.
     */
    public static int bufferSize = 1024 * 512;

    public static boolean saveToFile(File path, InputStream inputStream, Context context) {
        // Passes a one-slot array, so the caller never sees the File that gets filled in.
        return saveToFile(path, inputStream, context, new File[1]);
    }

    /**
     * Returns false for a null stream or any IOException, and true once the bytes are written.
     * Once the try is entered, inputStream is closed on every path. saved[0] is set to the new
     * file only on the file branch; otherwise it keeps whatever the caller put there.
     */
    private static boolean saveToFile(File path, InputStream inputStream, Context context, File[] saved) {
        if (null == inputStream) {
            return false;
        }
        FileOutputStream fw = null;
        ByteArrayOutputStream outputStream = null;
        OutputStream os = null;
        try {
            outputStream = new ByteArrayOutputStream();
            byte[] buffer = new byte[bufferSize];
            int count;
            while ((count = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, count);
            }
            // The full content is needed because the image type is detected from the bytes, and
            // the same array is then written in one call.
            byte[] bytes = outputStream.toByteArray();
            // The type's value is the file extension here; the MIME type below is image/ and its subtype.
            String fileName = System.currentTimeMillis() + "." + ImageUtil.getImageType(bytes).getValue();

            // VERSION_CODES.Q is API 29, so Android 10 still writes a plain file into path. API 30
            // and above goes through MediaStore and does not use path.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                File file = new File(path, fileName);
                saved[0] = file;
                fw = new FileOutputStream(file);
                fw.write(bytes);
            } else {
                ContentValues values = new ContentValues();  //使用ContentValues添加媒体文件信息
                values.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, fileName);
                // The replace turns a jpg extension into the image/jpeg MIME type, while png, for
                // example, stays image/png.
                values.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/" + ImageUtil.getImageType(bytes).getValue().replace("jpg", "jpeg"));
                values.put(MediaStore.Images.ImageColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
                ContentResolver mContentResolver = context.getContentResolver();
                //EXTERNAL_CONTENT_URI将文件保存到sd卡根目录的文件夹中
                Uri insertUri = mContentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                // insert returns the content Uri of the new Pictures entry, and the image bytes
                // are streamed into that Uri.
                os = mContentResolver.openOutputStream(insertUri);
                os.write(bytes);
            }
            return true;
        } catch (IOException ignore) {
        } finally {
            IoUtils.close(inputStream);
            IoUtils.close(fw);
            IoUtils.close(outputStream);
            IoUtils.close(os);
        }
        return false;
    }

    /**
     * Runs on the calling thread, because execute blocks until the response arrives, and it builds
     * a new OkHttpClient on every call. A non-success status or an IOException gives onError. A
     * successful write gives onNext and then onCompleted. An unchecked exception escapes to the
     * caller, where save turns it into onError.
     */
    public final void downloadAndSave(Subscriber<? super String> subscriber,
                                 String url, File file, Context context) {
        Request request = new Request.Builder().url(url).build();
        OkHttpClient client = new OkHttpClient();
        Call call = client.newCall(request);
        InputStream is = null;

        try {
            Response response = call.execute();
            if (!response.isSuccessful()) {
                // The body is never read on this path, so it is closed here before returning.
                response.body().close();
                subscriber.onError(new Throwable("图片保存失败：" + response.code()));
                return;
            }
            is = response.body().byteStream();
            // Pre-filled with the directory, so saved[0] is not null on the MediaStore branch,
            // where saveToFile leaves it unchanged.
            File[] saved = {file};
            if (saveToFile(file, is, context, saved)) {
                // The message shows file, which is the destination directory, not the name of the
                // saved image.
                subscriber.onNext("图片已保存到：" + file.getAbsolutePath());
                subscriber.onCompleted();
                //通知图库更新
                {
                    // The scan request names the saved file (the directory when MediaStore stored
                    // it), and is sent after onCompleted.
                    Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                            Uri.parse("file://" + saved[0].getAbsolutePath()));
                    context.sendBroadcast(intent);
                }
            } else {
                subscriber.onError(new Throwable("图片保存失败"));
            }
        } catch (IOException e) {
            subscriber.onError(new Throwable("图片保存失败：" + e.getMessage()));
        } finally {
            IoUtils.close(is);
        }
    }

    /**
     * Nothing runs until subscription. An empty URL yields an Observable that fails as soon as it
     * is subscribed. Otherwise the directory lookup and the download run on the IO scheduler once
     * for each subscriber.
     */
    public Observable<String> save(Context context, String urlString) {
        if (TextUtils.isEmpty(urlString)) {
            return Observable.create(new Observable.OnSubscribe<String>() {
                @Override
                public void call(Subscriber<? super String> subscriber) {
                    subscriber.onError(new Throwable("保存失败，图片不存在"));
                }
            });
        }
        if (null == context) {
            // A null context returns Observable.just(null) without attempting a save.
            return Observable.just(null);
        }
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                try {
                    File destDir = null;
                    // Above API 29 the app-specific pictures directory is chosen, but saveToFile
                    // writes through MediaStore there. The directory then only appears in the
                    // success message and the scan broadcast.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                        destDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                    } else {
                        // On API 29 and below the public Pictures directory is used. When it is
                        // missing, a Pictures folder under the external storage root is used
                        // instead and created with mkdir.
                        destDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                        if (destDir == null || !destDir.exists()) {
                            destDir = Environment.getExternalStorageDirectory();
                            if (null == destDir) {
                                throw new Exception("SD卡不可访问");
                            }
                            destDir = new File(destDir, Environment.DIRECTORY_PICTURES);
                            if (!destDir.exists()) {
                                destDir.mkdir();
                            }
                        }
                    }
                    if (destDir != null) {
                        downloadAndSave(subscriber, urlString, destDir, context);
                    } else {
                        throw new Exception("SD卡不可访问");
                    }
                } catch (Exception e) {
                    // Any exception here becomes onError with its message appended. That covers
                    // both thrown storage messages and unchecked errors from the download.
                    subscriber.onError(new Throwable("图片保存失败：" + e.getMessage()));
                }

            }
        }).subscribeOn(SchedulerProvider.getInstance().io());
    }
}
