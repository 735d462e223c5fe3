/*
 * Turns install requests that arrive as Bundles into InstallInfo objects and runs them either as
 * virtual-space installs through SpaceApi or as ordinary APK installs through InstallOperator.
 * installApk reports the start and then installs in place when running in the main process.
 * Otherwise it tags the Bundle with a command and hands it to InstallIpcBusiness over IPC, which
 * calls backgroundToForeground and so reaches the same handleInstall. The caller's IResultListener
 * gets either a Bundle holding the boolean "keyBool" or the reply Bundle relayed over IPC. One
 * InstallOperator, created in onCreate, serves every install and hijack check.
 */
package com.zalbemex.ping.downloads.install;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.downloads.db.DownloadDao;
import app.downloads.db.DownloadRecordDao;
import app.ipc.IpcManager;
import app.ipc.ProcessChecker;
import app.request.QueryState;
import app.request.ResultCallback;
import com.norrirel.uikit.widget.toast.NGToast;
import com.zalbemex.ping.download.api.InstallApi;
import com.zalbemex.ping.downloads.DownloadAssistant;
import com.zalbemex.ping.downloads.DownloadHelper;
import com.zalbemex.ping.downloads.InstallGameManager;
import com.zalbemex.boom.R;
import com.zalbemex.ping.downloads.SystemDownloadHelper;
import com.zalbemex.ping.downloads.data.pojo.DownloadRecord;
import com.zalbemex.ping.gamedownload.api.GameDownloadApi;
import com.zalbemex.ping.ipc.IPCCallback;
import com.zalbemex.ping.space.api.SpaceApi;
import com.r2.diablo.arch.componnent.axis.AbsAxis;
import com.r2.diablo.arch.componnent.axis.annotation.ServiceRegister;
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade;
import com.r2.diablo.arch.componnent.gundamx.core.IResultListener;
import app.executor.TaskExecutor;
import service.ServiceLocator;
import com.r2.diablo.arch.componnent.gundamx.core.tools.BundleBuilder;

import java.io.File;
import java.util.ArrayList;

@ServiceRegister(InstallApi.class)
public class InstallApiImpl extends AbsAxis implements InstallApi {

    private static final String KEY_HAS_RECORD_STAT = "key_has_record_stat";

    /**
     * Created in onCreate. install and checkInstallApkHijack use it without a null check, so they
     * rely on onCreate having run first.
     */
    private InstallOperator mInstallOperator = null;

    private static final int DEFAULT_FILE_GAMEID = -1;

    /**
     * Both entry points share this path. After the early filter, InstallHelper decides through one
     * of three callbacks, and each callback ends by reporting to the listener.
     */
    private void handleInstall(final InstallInfo installInfo, final IResultListener listener) {
        // Requests flagged for auto download or for showing game instructions stop here without
        // calling the listener, so a caller waiting for a result gets none.
        if (installInfo.autoDownload || installInfo.gameInstructionsWhetherToShow) {
            return;
        }
        InstallHelper.checkSdkCompatibility(installInfo, new InstallHelper.InstallCallback() {
            @Override
            public void onProceed() {
                boolean result = install(installInfo);
                handleResultListener(listener, result);
            }

            @Override
            public void onIncompatible(int statusCode) {
                // Only a not-found status clears the stored download, and processErrorFileRecord
                // limits that further to installType 1. Other incompatibility codes keep the
                // record and file and just report false.
                if (statusCode == InstallHelper.RESULT_NOT_FOUND) {
                    processErrorFileRecord(installInfo);
                }
                handleResultListener(listener, false);
            }

            @Override
            public void onCancel() {
                handleResultListener(listener, false);
            }
        });
    }

    private void handleResultListener(IResultListener listener, boolean result) {
        if (listener != null) {
            Bundle bundle = new BundleBuilder()
                    .putBoolean("keyBool", result)
                    .create();
            listener.onResult(bundle);
        }
    }

    /**
     * Returns the launch outcome, not the final install result. The vmType 2 branch returns true
     * once its asynchronous work is started or skipped; other requests return what installApkFile
     * reports.
     */
    private boolean install(InstallInfo installInfo){

        if (installInfo.fileType == 5 || installInfo.vmType == 2) {
            new DownloadDao();
            DownloadHelper.sendStaticNotification(installInfo.gameId, installInfo.pkgName, "notification_install_ing", installInfo.vmType);
        }
        File file = new File(installInfo.apkPath);
        if (installInfo.vmType == 2) {
            // Game id -101 passes apkPath and versionCode to SpaceApi's VM install or ROM update.
            // Any other vmType 2 game goes to installApp instead.
            if (installInfo.gameId == -101) {
                if (ServiceLocator.getService(SpaceApi.class).isVMInstalling()) {
                    return true;
                }
                // Both updateRom and installVM use this callback. On failure it removes this
                // game's download and shows the fail toast; on success it clears the download
                // records and announces completion.
                ResultCallback callback = new ResultCallback() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onFailure() {
                        ServiceLocator.getService(GameDownloadApi.class).deleteDownload(installInfo.gameId, installInfo.pkgName, true, 2);
                        NGToast.showText(R.string.install_fail);
                    }

                    @Override
                    public void onSuccess() {
                        // The database cleanup runs on TaskExecutor, while the completion
                        // notification below is sent right away. Listeners can therefore see the
                        // notification before the records are gone.
                        TaskExecutor.execute(new Runnable() {
                            @Override
                            public void run() {
                                DownloadRecordDao downloadRecordDao = new DownloadDao();
                                ArrayList<DownloadRecord> records = downloadRecordDao.getRecordsByGame(installInfo.gameId, installInfo.pkgName, 2);
                                downloadRecordDao.updateRecordState(installInfo.gameId, installInfo.pkgName, 2);
                                DownloadAssistant.deleteRecords(records);
                            }
                        });
                        Bundle bundle = new BundleBuilder()
                                .putInt("key_game_id", installInfo.gameId)
                                .putString("key_game_pkg", installInfo.pkgName)
                                .putInt("key_vm_type", 2)
                                .create();
                        FrameworkFacade.getInstance().getEnvironment().sendNotification("notification_install_complete", bundle);
                    }
                };

                // Three cases. If the VM is present and checkRomNeedUpdate is true for
                // versionCode, updateRom gets a QueryState tagged with the path and version. If
                // the VM is absent, the path and version are stored before installVM. If the VM is
                // present and needs no update, the download is removed as a failure.
                // checkRomNeedUpdate runs only when the VM is installed.
                if (ServiceLocator.getService(SpaceApi.class).VMHasInstalled() && ServiceLocator.getService(SpaceApi.class).checkRomNeedUpdate(installInfo.versionCode)) {
                    QueryState state = ServiceLocator.getService(GameDownloadApi.class).getRomInfo();
                    state.setTag(installInfo.apkPath);
                    state.setPosition(installInfo.versionCode);
                    ServiceLocator.getService(SpaceApi.class).updateRom(state, callback);
                } else if (!ServiceLocator.getService(SpaceApi.class).VMHasInstalled()) {
                    ServiceLocator.getService(SpaceApi.class).setRomPath(installInfo.apkPath);
                    ServiceLocator.getService(SpaceApi.class).setRomVersion(installInfo.versionCode);
                    ServiceLocator.getService(SpaceApi.class).installVM(callback);
                } else {
                    ServiceLocator.getService(GameDownloadApi.class).deleteDownload(installInfo.gameId, installInfo.pkgName, true, 2);
                    NGToast.showText(R.string.install_fail);
                }
            } else {
                ServiceLocator.getService(SpaceApi.class).installApp(installInfo.pkgName, installInfo.apkPath, getContext());
            }
            // Every vmType 2 request reaches this return, including the no-update failure case, so
            // the listener sees true there as well.
            return true;
        } else {
            return mInstallOperator.installApkFile(file, installInfo);
        }
    }

    /**
     * Missing keys fall back to installType 0, gameId -1 and vmType 0; other ints default to 0 and
     * strings to null. Only installType 0 and 1 set apkPath.
     */
    @NonNull
    private InstallInfo getInstallInfoFromBundle(Bundle bundle) {
        InstallInfo installInfo = new InstallInfo();
        installInfo.installType = bundle.getInt("keyInstallType", 0);
        installInfo.gameId = bundle.getInt("key_game_id", DEFAULT_FILE_GAMEID);
        installInfo.pkgId = bundle.getInt("key_game_apk_pkg_id");
        installInfo.versionCode = bundle.getInt("key_game_version_code");
        installInfo.pkgName = bundle.getString("key_game_pkg");
        installInfo.pkgType = bundle.getInt("keyPkgType");
        installInfo.fileType = bundle.getInt("keyFileType");
        installInfo.autoDownload = bundle.getBoolean("keyAutoDownload");
        installInfo.gameInstructionsWhetherToShow = bundle.getBoolean("game_instructions_whether_to_show");
        installInfo.vmType = bundle.getInt("key_vm_type", 0);
        if (installInfo.installType == 0) {
            installInfo.apkPath = bundle.getString("keyApkPath");
        } else if (installInfo.installType == 1) {
            // 构造下载地址
            installInfo.apkPath = bundle.getString("keyApkPath");
            // Example: installType 1 with an empty "keyApkPath" rebuilds the path from the SD
            // download folder for vmType, plus pkgName, versionCode, pkgId and fileType.
            // installType 0 keeps whatever the Bundle holds, even null.
            if (TextUtils.isEmpty(installInfo.apkPath)) {
                installInfo.apkPath = DownloadHelper.getDownloadLocalFilePath(DownloadHelper.getSDDownloadPath(installInfo.vmType), installInfo.pkgName, installInfo.versionCode, installInfo.pkgId, installInfo.fileType);
            }
        }
        return installInfo;
    }

    /**
     * Deletes the stored record and file only for installType 1. Files supplied with any other
     * install type are left in place.
     */
    private void processErrorFileRecord(InstallInfo installInfo) {
        if (installInfo.installType == 1) {
            DownloadHelper.deleteDownloadRecordAndFile(installInfo.gameId, installInfo.pkgName, installInfo.vmType);
        }
    }

    @Override
    public void onCreate(Context context) {
        super.onCreate(context);
        if (mInstallOperator == null) {
            mInstallOperator = new InstallOperator();
        }
    }

    /**
     * IPC entry point reached through InstallIpcBusiness. It skips the start report because
     * installApk already sent it before forwarding.
     */
    @Override
    public void backgroundToForeground(Bundle bundle, final IResultListener l) {
        handleInstall(getInstallInfoFromBundle(bundle), l);
    }

    @Override
    public void installApk(final Bundle bundle, final IResultListener l) {
        final InstallInfo installInfo = getInstallInfoFromBundle(bundle);
        InstallStats.reportStartInstallAsync(installInfo);
        // Outside the main process the request is forwarded. The listener then receives the reply
        // Bundle from the other side as-is, rather than a Bundle built here.
        if (ProcessChecker.getInstance().isMainProcessCached()) {
            handleInstall(installInfo, l);
        } else {
            // This writes into the caller's own Bundle; the "cmd" value is what InstallIpcBusiness
            // switches on.
            bundle.putString("cmd", InstallIpcBusiness.BACKGROUND_TO_FOREGROUND);
            boolean sent = IpcManager.getInstance().callBusiness(InstallIpcBusiness.class, new IPCCallback() {
                @Override
                public void onCallback(Bundle bundle) {
                    handleResultListener(l, bundle);
                }
            }, bundle);
            // If the IPC call could not be sent, the install runs in this process instead.
            if (!sent) {
                handleInstall(installInfo, l);
            }
        }
    }

    private void handleResultListener(IResultListener listener, Bundle bundle) {
        if (listener != null) {
            listener.onResult(bundle);
        }
    }

    @Override
    public boolean checkInstallApkHijack(Bundle bundle) {
        // A null Bundle counts as not hijacked.
        if (bundle == null) {
            return false;
        }
        return mInstallOperator.checkHijack(bundle);
    }

    @Override
    public boolean obbFilterRom() {
        return DownloadAssistant.isCurrentRomInUnzipList();
    }

    @Override
    public void saveSpaceInstallGameToCache() {
        InstallGameManager.getInstance().saveSpaceInstallGameToCache(new ArrayList<>());
    }

    @Override
    public void systemInstall(long downloadId) {
        SystemDownloadHelper.openApk(downloadId);
    }

}
