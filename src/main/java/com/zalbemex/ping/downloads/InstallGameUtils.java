/*
 * Holds helpers for game installs: a process-wide application Context fetched from PingCore, and a
 * system-app check on a PkgInfoHolder.Unused value. The class has only static members, so callers
 * use it without creating an instance.
 */
package com.zalbemex.ping.downloads;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import core.PingCore;
import app.downloads.db.DownloadDao;
import app.downloads.db.DownloadRecordDao;
import app.ipc.ProcessChecker;
import logging.LogUtil;
import app.network.NetworkHelper;
import app.packagefilter.PackagePrefixes;
import service.ServiceLocator;
import stat.AcLogReporter;
import stat.EventTracker;
import stat.ReportEventBuilder;
import app.util.FileUtils;
import app.util.SharedPrefsHelper;
import task.NamedRunnable;
import thread.ThreadDispatcher;
import com.r2.diablo.arch.componnent.gundamx.core.tools.BundleBuilder;
import util.PostCurrentTask;

import com.vellatia.commonlibrary.stat.aclog.pojo.AcLogInfo;
import com.vellatia.commonlibrary.thread.task.NGRunnableEnum;
import com.zalbemex.ping.biugame.service.magarpc.dto.GameDetailInfoDTO;
import com.zalbemex.ping.common.maga.api.model.ping_server.biupackages.base.IdentifyPkgRequest;
import com.zalbemex.ping.downloads.data.pojo.DownloadRecord;
import com.zalbemex.ping.downloads.data.pojo.InstallGameRecord;
import com.zalbemex.ping.gamedownload.api.GameDownloadApi;
import com.zalbemex.ping.gamedownload.model.pojo.DownloadGameData;
import com.zalbemex.ping.gamedownload.model.pojo.DownloadGameUIData;
import com.zalbemex.ping.gamedownload.model.pojo.DownloadStatData;
import com.zalbemex.ping.gamedownload.model.pojo.GamePkg;
import com.zalbemex.ping.gamedownload.model.pojo.InstallGameData;
import com.zalbemex.ping.gamedownload.model.pojo.InstallGameUIData;
import com.zalbemex.ping.gamedownload.model.pojo.PkgBase;
import com.zalbemex.ping.gamedownload.model.pojo.PkgData;
import com.zalbemex.ping.ipc.notification.IPCNotificationTransfer;
import com.zalbemex.ping.space.api.SpaceApi;
import com.r2.diablo.arch.component.networkbase.core.NetworkState;
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade;
import com.r2.diablo.sdk.metalog.MetaLogManager;
import com.r2.diablo.sdk.metalog.SpmEventBuilder;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class InstallGameUtils {

    /**
     * Evaluated once, when the class is first initialized, so PingCore must already hold its
     * application before any code touches InstallGameUtils. The class assigns this field only at
     * that point, so later changes inside PingCore are not reflected here. Because the field is
     * public and not final, other code can still overwrite it, and every reader sees the new
     * value.
     */
    public static Context appContext = PingCore.getInstance().getApplication();

    /**
     * Returns false for any argument, including null. The parameter is never read, so the result
     * does not depend on the holder passed in.
     */
    public static boolean isSystemApp(PkgInfoHolder.Unused unused) {
        return false;
    }
}
