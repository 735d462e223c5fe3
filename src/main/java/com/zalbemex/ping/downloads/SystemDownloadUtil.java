/*
 * Hands APK downloads to Android's DownloadManager and later opens the system installer for a
 * finished one. downloadApk enqueues a request saved under the public Downloads directory. It
 * records the returned task id in a static list exposed by getTaskIdList. installApk builds an
 * ACTION_VIEW intent with the APK MIME type. On N and later it uses DownloadManager's content URI
 * with read grants. Before N it uses a file URI built from the local path that getApkPath reads
 * from the download's row.
 */
package com.zalbemex.ping.downloads;

import android.app.DownloadManager;
import android.app.DownloadManager.Request;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import com.zalbemex.ping.business.base.context.PingContext;

import java.io.File;
import java.util.ArrayList;
import com.zalbemex.boom.R;

public class SystemDownloadUtil {

    /**
     * getTaskIdList returns this same list, so callers see and can change it; nothing in this
     * class removes ids.
     */
    private static final ArrayList<Long> taskIdList = new ArrayList<>();

    public static void downloadApk(String url, String title, String filePath) {
        Uri uri = Uri.parse(url);
        Request request = new Request(uri);
        //设置在什么网络情况下进行下载
        request.setAllowedNetworkTypes(Request.NETWORK_MOBILE | Request.NETWORK_WIFI);
        //设置通知栏标题
        request.setTitle(PingContext.get().getApplication().getString(R.string.system_download_biu_biu_notification_title, title));
        request.setAllowedOverRoaming(false);
        //设置文件存放路径
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, filePath);
        // 在通知栏中显示，默认就是显示的
        request.allowScanningByMediaScanner();
        // The system notification shows while running and stays after completion.
        request.setNotificationVisibility(Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        DownloadManager mDownloadManager = (DownloadManager) PingContext.get().getApplication().getSystemService(Context.DOWNLOAD_SERVICE);
        //将下载任务加入下载队列，否则不会进行下载
        long taskId = mDownloadManager.enqueue(request);
        taskIdList.add(taskId);
    }

    /**
     * 系统下载完成以后可以对文件进行安装
     */
    public static void installApk(long taskId) {
        DownloadManager downloadManager = (DownloadManager) PingContext.get().getApplication().getSystemService(Context.DOWNLOAD_SERVICE);
        Intent install = new Intent(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            install.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
            install.setDataAndType(downloadManager.getUriForDownloadedFile(taskId), "application/vnd.android.package-archive");
        } else {
            // Before N, the path comes from the download's row.
            final File file = new File(getApkPath(taskId));
            install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            install.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        // FLAG_ACTIVITY_NEW_TASK is set on both branches because the activity is started from the
        // application context.
        PingContext.get().getApplication().startActivity(install);
    }

    private static String getApkPath(long taskId) {
        // path keeps its initial value unless the matching row reports STATUS_SUCCESSFUL.
        String path = "";
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(taskId);
        DownloadManager downloadManager = (DownloadManager) PingContext.get().getApplication().getSystemService(Context.DOWNLOAD_SERVICE);
        Cursor c = downloadManager.query(query);
        // Filtering by a single id yields at most one row.
        if (c.moveToNext()) {
            int columnIndex = c.getColumnIndex(DownloadManager.COLUMN_STATUS);
            if (DownloadManager.STATUS_SUCCESSFUL == c.getInt(columnIndex)) {
                path = c.getString(c.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
            }
        }
        c.close();
        return Uri.parse(path).getPath();
    }


    public static ArrayList<Long> getTaskIdList() {
        return taskIdList;
    }
}
