/*
 * Starts the download module: initialize updates stored download states, connects IPC when running
 * in the download process, and registers an SVG loader proxy.
 */
package com.zalbemex.ping.downloads;

import cn.elravo.svg.SVGLoaderDelegate;

import app.ipc.IpcManager;
import app.ipc.ProcessChecker;

import com.zalbemex.ping.downloads.svg.DownloadSVGLoaderProxy;

import app.downloads.db.DownloadDao;
import app.downloads.db.DownloadRecordDao;

/**
 * 下载模块初始化
 */
public class DownloadModule {

    public static volatile DownloadModule instance;

    /**
     * Lazy double-checked singleton; the volatile field makes the fully built instance visible to
     * other threads.
     */
    public static DownloadModule getInstance() {
        if (instance == null) {
            synchronized (DownloadModule.class) {
                if (instance == null) {
                    instance = new DownloadModule();
                }
            }
        }
        return instance;
    }

    public final void startBackgroundWork() {
        if (ProcessChecker.getInstance().isDownloadProcess()) {
            IpcManager.getInstance().connect();
        }
    }

    /**
     * Runs the two state updates in order on a new DownloadDao.
     */
    public final void setDownloadStates() {
        DownloadRecordDao downloadDao = new DownloadDao();
        downloadDao.setStateToDownloadComplete();
        downloadDao.setStateToExtractComplete();
    }
    /**
     * 初始化
     */
    public void initialize() {
        setDownloadStates();
        startBackgroundWork();

        SVGLoaderDelegate.registerSVGLoader(new DownloadSVGLoaderProxy());
    }
    public String getPackageName() {
        return "com.zalbemex.ping.downloads";
    }
}
