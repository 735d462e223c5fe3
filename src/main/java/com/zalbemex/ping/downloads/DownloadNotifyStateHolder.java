/*
 * Holds the text, progress and view-visibility values for one download notification, and builds
 * Android notifications and PendingIntents from them. A caller sets a state bit through the
 * constructor or initViewStateByState, fills the text with initData or initFullData, then calls
 * getNotification. That method reads the title and text fields and, when asked, attaches an
 * activity PendingIntent chosen by the extra code. setupBtnActionPendingIntent separately stores a
 * per-game service PendingIntent in a public field for button actions.
 */
package com.zalbemex.ping.downloads;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;

import androidx.core.app.NotificationCompat;

import com.zalbemex.ping.download.service.DownloadService;
import com.zalbemex.ping.navi.BiubiuNavigation;
import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade;
import com.r2.diablo.arch.componnent.gundamx.core.tools.BundleBuilder;
import com.zalbemex.boom.R;

class DownloadNotifyStateHolder {

    /**
     * States are distinct bits (1, 2, 4, then 8 up to 512), so a mask can test several at once
     * with &.
     */
    public static final int EXTRACT_PREPARE = 1;//下载完成,还未开始解压
    public static final int EXTRACT_ING = 2;//下载完成,正在解压
    public static final int EXTRACT_FAIL = 4;//解压失败
    public static final int INSTALL_PREPARE = 1 << 3;//即将安装
    public static final int INSTALL_ING = 1 << 4;//正在安装
    public static final int DOWNLOAD_PREPARE = 1 << 5;//正在下载
    public static final int DOWNLOAD_ING = 1 << 6;//正在下载
    public static final int DOWNLOAD_PAUSE = 1 << 7;//已暂停
    public static final int DOWNLOAD_FAIL = 1 << 8;//下载失败
    public static final int DOWNLOAD_COMPLETE = 1 << 9;//下载完成

    /**
     * Action codes are plain sequential values, not bits, and travel to DownloadService as the
     * "notify_btn_action" extra.
     */
    public static final int ACTION_STOP = 1;
    public static final int ACTION_RESUME = 2;
    public static final int ACTION_RETRY_DOWNLOAD = 3;
    public static final int ACTION_INSTALL = 4;
    public static final int ACTION_EXTRACT_DATA = 5;

    private static int NOTIFICATION_TEXT_COLOR = 0;
    // Button(停止、开始、重试等按钮)的pendingIntent
    public PendingIntent mBtnActionPendingIntent = null;

    public String tvNotifTitle = "";// (游戏名）
    public String tvNotifText1 = "";// （下载状态文字）
    public int progress = 0;

    public int ivStateIconSrc = 0;

    // progressbar is for download state updating。
    public int progressBarVisibility = View.GONE;
    // indeterminate progressbar is for downloadcomplete to notify user what app is doing.
    public int indeterminateProgressBarVisibility = View.GONE;

    public int tvNotifText1Visibility = View.VISIBLE;

    // network icon
    public int ivNetworkIconVisibility = View.GONE;
    public int ivStateIconVisibility = View.GONE;

    private float maxTextSize = 0;
    private Context mContext;
    /**
     * The constructors only store the state and do not recompute visibilities, so every visibility
     * field keeps its initial value until initViewStateByState runs.
     */
    private int mCurrentState = EXTRACT_PREPARE;

    public DownloadNotifyStateHolder(Context context) {
        mContext = context;
    }

    public DownloadNotifyStateHolder(Context context, int currentState) {
        mContext = context;
        mCurrentState = currentState;
    }

    private void initViewVisibility() {

        // Example: DOWNLOAD_PAUSE (128) & (DOWNLOAD_ING | DOWNLOAD_PAUSE = 192) = 128, which is
        // non-zero, so the determinate bar stays visible while paused.
        progressBarVisibility = (mCurrentState & ((DOWNLOAD_ING | DOWNLOAD_PAUSE))) != 0 ? View.VISIBLE : View.GONE;
        // The indeterminate bar shows only for INSTALL_ING, and the network icon below shows only
        // for DOWNLOAD_ING, not for a pause.
        indeterminateProgressBarVisibility = ((mCurrentState & ((INSTALL_ING))) != 0) ? View.VISIBLE : View.GONE;

        // network icon
        ivNetworkIconVisibility = (mCurrentState & DOWNLOAD_ING) != 0 ? View.VISIBLE : View.GONE;

    }

    /**
     * Changing state must go through here, because assigning mCurrentState alone leaves the
     * visibility fields stale.
     */
    public void initViewStateByState(int currentState) {
        mCurrentState = currentState;
        initViewVisibility();
    }

    public void initData(String tvTitle, String tvNotifText1, int notifIconSrc) {
        tvNotifTitle = tvTitle;
        this.tvNotifText1 = tvNotifText1;
        ivStateIconSrc = notifIconSrc;
    }

    /**
     * Sets progress after the text fields, and the notification built below never reads progress.
     */
    public void initFullData(String tvTitle, String tvNotifText1, int notifIconSrc, int progress) {
        initData(tvTitle, tvNotifText1, notifIconSrc);
        this.progress = progress;
    }

    public Notification getNotification(int extra, int gameId, String ticker, boolean needIntent) {
        NotificationCompat.Builder builder;
        // API 26 and above requires a channel id, so "download_channel" is passed there, while
        // older versions use the channel-less constructor.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            builder = new NotificationCompat.Builder(mContext, "download_channel");
        } else {
            builder = new NotificationCompat.Builder(mContext);
        }

        // Devices above API 21 get ic_notification, and API 21 and below get
        // ic_launcher_notification.
        builder.setSmallIcon(android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.LOLLIPOP ? R.drawable.ic_notification : R.drawable.ic_launcher_notification);
        builder.setTicker(ticker);
        builder.setWhen(System.currentTimeMillis());
        // The large icon is decoded on every call from the FrameworkFacade context's resources,
        // not from mContext.
        builder.setLargeIcon(BitmapFactory.decodeResource(FrameworkFacade.getContext().getResources(), R.drawable.ic_download_notification));

        builder.setContentTitle(tvNotifTitle);
        builder.setContentText(tvNotifText1);

        if (needIntent) {
            builder.setContentIntent(getOpenMainAppPendingIntent(extra, gameId));
        }

        // Ongoing with no auto-cancel means the user cannot swipe the notification away and
        // tapping it does not remove it.
        builder.setAutoCancel(false);
        builder.setOngoing(true);

        return builder.build();
    }

    public void setupBtnActionPendingIntent(int notifyBtnAction, final int gameId, String pkgName) {
        Intent intent = new Intent(mContext, DownloadService.class);
        intent.putExtra("notify_btn_action", notifyBtnAction);
        intent.putExtra("gameId", gameId);
        intent.putExtra("pkgName", pkgName);

        // 每个游戏分别有单独的actionIntent
        intent.setType(String.valueOf(gameId));
        mBtnActionPendingIntent = PendingIntent.getService(mContext, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    public PendingIntent getOpenMainAppPendingIntent(int extra, int gameId) {
        Uri uri;
        // The extra code picks the page: 5 opens "setting", 2 opens "installclient", and any other
        // value opens "downloadmanager" with the gameId in its bundle.
        if (extra == 5) {
            uri = BiubiuNavigation.buildUrlFromPageAndBundle("setting", new BundleBuilder().create());
        } else if (extra == 2) {
            uri = BiubiuNavigation.buildUrlFromPageAndBundle("installclient", new BundleBuilder().create());
        } else {
            uri = BiubiuNavigation.buildUrlFromPageAndBundle("downloadmanager", new BundleBuilder().putInt("gameId", gameId).create());
        }

        // 签名
        String signedUrl = BiubiuNavigation.signUrl(uri.toString());
        // The intent is built from the signed URL, not from the raw uri.
        Intent intent = BiubiuNavigation.buildIntent(signedUrl);
        // NEW_TASK is needed because the activity starts from a notification, outside any activity
        // context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Using gameId as the request code keeps one content PendingIntent per game, and
        // FLAG_UPDATE_CURRENT replaces its extras on each rebuild.
        return PendingIntent.getActivity(mContext, gameId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }
}
