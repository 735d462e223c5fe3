package com.zalbemex.ping.downloads;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import core.PingCore;

import java.io.File;
import java.util.ArrayList;
import com.zalbemex.boom.R;

/**
 * 系统下载管理器（DownloadManager）封装，用于提交通用文件下载请求。
 *
 * <p>下载完成后文件由系统保存，路径通过 {@link DownloadManager#query} 查询。
 */
public class SystemDownloadHelper {

    /** 已提交给系统下载管理器的任务 ID 列表（仅内存中维护） */
    public static final ArrayList<Long> enqueuedIds = new ArrayList<>();

    /**
     * 向系统下载管理器提交下载请求。
     *
     * @param url 待下载的资源 URL
     * @param name 展示名称（用于通知栏标题）
     * @param fileName 下载文件保存在 {@link Environment#DIRECTORY_DOWNLOADS} 下的文件名
     */
    public static void enqueueDownload(String url, String name, String fileName) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);//允许 Wifi 和移动网络
        request.setTitle(PingCore.getInstance().getApplication().getString(R.string.system_download_biu_biu_notification_title, name));//通知栏显示的任务标题
        request.setAllowedOverRoaming(false);//不允许漫游网络下载
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);//保存到公共 Downloads 目录
        request.allowScanningByMediaScanner();//允许媒体扫描器扫描
        //通知栏可见性：下载中及完成后均显示通知
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        DownloadManager downloadManager = (DownloadManager) PingCore.getInstance().getApplication().getSystemService(Context.DOWNLOAD_SERVICE);
        long id = downloadManager.enqueue(request);//提交到系统下载管理器，返回任务 ID
        enqueuedIds.add(id);
    }

    /**
     * 查询系统下载完成时的本地文件路径。
     *
     * @param id 系统下载任务 ID（{@link DownloadManager#enqueue} 返回值）
     * @return 下载文件的本地路径；任务未成功完成或 ID 不存在则解析空字符串得到的路径
     */
    public static String getLocalPath(long id) {
        DownloadManager downloadManager = (DownloadManager) PingCore.getInstance().getApplication().getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(id);
        //查询指定 ID 的下载任务当前状态
        Cursor c = downloadManager.query(query);
        String uri = "";
        if (c.moveToNext()) {
            if (DownloadManager.STATUS_SUCCESSFUL == c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS))) {
                uri = c.getString(c.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
            }
        }
        return Uri.parse(uri).getPath();
    }

    /**
     * 使用系统安装器安装系统下载管理器保存的 APK 文件。
     * 支持 content URI（N 起）和文件 URI（N 以下）两种方式。
     *
     * @param downloadId 系统下载任务 ID，用于查询本地文件
     */
    public static void openApk(long downloadId) {
        DownloadManager downloadManager = (DownloadManager) PingCore.getInstance().getApplication().getSystemService(Context.DOWNLOAD_SERVICE);
        Intent install = new Intent(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//Android 7.0+ 禁止直接使用 file URI
            install.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);//授予读写 URI 权限
            install.setDataAndType(downloadManager.getUriForDownloadedFile(downloadId),
                    "application/vnd.android.package-archive");//使用系统下载管理器提供的 URI
        } else {                                              //Android 7.0 以下直接使用 file:// URI
            File file = new File(getLocalPath(downloadId));
            install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            install.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        PingCore.getInstance().getApplication().startActivity(install);
    }

    /**
     * 获取已提交给系统下载管理器的所有任务 ID 列表。
     * @return 已提交任务 ID 列表（内存中维护，无持久化）
     */
    public static ArrayList<Long> getEnqueuedIds() {
        return enqueuedIds;
    }
}
