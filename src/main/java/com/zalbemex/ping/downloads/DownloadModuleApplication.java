/*
 * Start-up hook for the downloads module, kept as a lazily created singleton. onCreate corrects
 * stored download record states first, then connects IPC only if the download process is already
 * running, and finally registers an SVG loader proxy with the shared delegate.
 */
package com.zalbemex.ping.downloads;

import cn.elravo.svg.SVGLoaderDelegate;

import com.vellatia.commonlibrary.stat.log.L;
import com.zalbemex.ping.downloads.data.realm.DownloadRecordDao;
import com.zalbemex.ping.downloads.data.realm.DownloadRecordDaoImpl;
import com.zalbemex.ping.downloads.svg.DownloadSVGLoaderProxy;
import com.zalbemex.ping.ipc.IPCManager;
import com.zalbemex.ping.ipc.ProcessManager;

public class DownloadModuleApplication {

    /**
     * Volatile is needed for the double-checked locking in getInstance, so another thread never
     * sees a partly constructed instance.
     */
    private volatile static DownloadModuleApplication sInstance;

    public void onCreate() {
        correctDB();
        checkNeedBuildIPC();
        SVGLoaderDelegate.registerSVGLoader(new DownloadSVGLoaderProxy());
    }

    public static DownloadModuleApplication getInstance() {
        if (sInstance == null) {
            synchronized (DownloadModuleApplication.class) {
                if (sInstance == null) {
                    sInstance = new DownloadModuleApplication();
                }
            }
        }
        return sInstance;
    }

    /**
     * Uses a fresh DAO and runs the download-complete update before the extract-complete update.
     */
    private void correctDB() {
        if (L.DEBUG) {
            L.d("DownloadInit### correct DB");
        }
        DownloadRecordDao downloadRecordDao = new DownloadRecordDaoImpl();
        downloadRecordDao.setStateToDownloadComplete();
        downloadRecordDao.setStateToExtractComplete();
    }

    /**
     * When the download process is not running, IPC is not initialised here at all.
     */
    private void checkNeedBuildIPC() {
        if (ProcessManager.getInstance().isDownloadProcessRunning()) {
            if (L.DEBUG) {
                L.d("DownloadInit### IPC connecting");
            }
            IPCManager.getInstance().init();
        }
    }

    public String getModuleID() {
        return "com.zalbemex.ping.downloads";
    }
}
