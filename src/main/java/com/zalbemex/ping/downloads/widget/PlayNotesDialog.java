/*
 * Shows a fragment that slides in from the bottom with gameplay guidance for one game. It holds a
 * web page loaded from a dynamically configured URL, the game's name and icon, and a text line
 * tracking download and extraction status. onCreate obtains a download view proxy from
 * GameDownloadApi and passes this fragment as its DownloadStateListener, which receives
 * setDownloadState and setProgress. initView reads the game and tool flags from the arguments and
 * builds the page URL. Visibility is broadcast over IPC when the view is set up and again on
 * destroy. Destroying the fragment also records the game as not to be reminded, plus a global
 * opt-out if the checkbox was ticked.
 */
package com.zalbemex.ping.downloads.widget;

import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.util.JsonUtils;
import app.util.SharedPrefsHelper;

import com.zalbemex.boom.R;
import com.zalbemex.ping.dynamicconfig.DynamicConfigCenter;
import com.zalbemex.ping.gamedownload.api.GameDownloadApi;
import com.zalbemex.ping.gamedownload.model.pojo.DownloadGameUIData;
import com.zalbemex.ping.gamedownload.model.pojo.GameInfo;
import com.zalbemex.ping.gamedownload.widget.DownloadStateListener;
import com.zalbemex.ping.gamedownload.widget.DownloadViewProxy2;
import com.zalbemex.ping.gameinfo.model.pojo.GamesNoLongerRemindBean;
import com.zalbemex.ping.image.util.ImageUtil;
import com.zalbemex.ping.ipc.notification.IPCNotificationTransfer;
import com.zalbemex.ping.mvp.base.LegacyMvpFragment;
import com.zalbemex.ping.uikit.widget.progress.PlayGuidelinesProgressBar;
import com.zalbemex.ping.widget.BiubiuWebViewLayout;

import ext.DensityUtil2;

import core.PingCore;

import service.ServiceLocator;

import stat.EventTracker;

import app.ui.util.BundleBuilder2;

public class PlayNotesDialog extends LegacyMvpFragment implements DownloadStateListener {
    /**
     * Status line written by setDownloadState and setProgress; it is assigned only when initView
     * gets past both early returns.
     */
    private TextView downloadProgress;
    private BiubiuWebViewLayout webView;
    private PlayGuidelinesProgressBar mProgressBar;
    private GameInfo mGameInfo;
    /**
     * Mirrors the do-not-remind checkbox and is read only in saveGamePopupState during onDestroy.
     */
    private boolean isChecked;

    /**
     * Created in onCreate; initView starts it and binds the game, and onDestroy tears it down.
     */
    private DownloadViewProxy2 mDownloadViewProxy;

    public PlayNotesDialog() {
        // Only the first and last animation slots are set; the two middle slots are 0.
        setCustomAnimations(R.anim.dialog_bottom_enter, 0, 0, R.anim.dialog_bottom_exit);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_play_notes;
    }

    /**
     * Saves two separate preferences. A global not_prompted flag is set only when the box is
     * ticked. This game's id is always added to the GAME_NOT_PROMPTED JSON map, even when the box
     * was not ticked.
     */
    private void saveGamePopupState(int appId) {
        // 尊重用户选择，已经被用户明确点击到不再弹出
        SharedPreferences sp = SharedPrefsHelper.getSharedPreferences(PingCore.getInstance().getApplication(), "com.zalbemex.ping.downloads");
        if (isChecked){
            sp.edit().putBoolean("not_prompted", true).apply();
            EventTracker.event("game_notice_dialog_noappear_click")
                    .setType("game")
                    .setItemType("game_id")
                    .setItem(String.valueOf(appId))
                    .commit();
        }

        // An empty stored value, or a parse that returns null, starts a fresh bean. Otherwise
        // entries accumulate: a map holding game 1 gains game 2 and is written back whole.
        String storedJson = sp.getString("GAME_NOT_PROMPTED", "");
        GamesNoLongerRemindBean gamesNoLongerRemindBean = null;
        if (!TextUtils.isEmpty(storedJson)){
            gamesNoLongerRemindBean = JsonUtils.parseObject(storedJson, GamesNoLongerRemindBean.class);
        }
        if (gamesNoLongerRemindBean == null){
            gamesNoLongerRemindBean = new GamesNoLongerRemindBean();
        }
        gamesNoLongerRemindBean.gameHashMap.put(appId, true);
        sp.edit().putString("GAME_NOT_PROMPTED", JsonUtils.toJsonString(gamesNoLongerRemindBean)).apply();
    }

    @Override
    public void initView() {
        // The arguments must carry a gameInfo parcelable. Missing booleans and ints default to
        // false and 0 and are sent as such in the URL.
        mGameInfo = getBundleArguments().getParcelable("gameInfo");
        boolean installGoogleService = getBundleArguments().getBoolean("installGoogleService");
        boolean isInstaller = getBundleArguments().getBoolean("isInstaller");
        int toolId = getBundleArguments().getInt("toolId");
        int toolState = getBundleArguments().getInt("tool_state");

        // Returning here or at the empty-URL check leaves the views, listeners and download proxy
        // unconfigured. onDestroy still saves the popup state whenever mGameInfo was set.
        if (mGameInfo == null) {
            return;
        }

        // 游戏用户动作指引URL
        String playGuidelinesUrl = DynamicConfigCenter.getInstance().getStringOrDefault("play_guidelines_url", "");
        if (TextUtils.isEmpty(playGuidelinesUrl)) {
            return;
        }
        // 通知玩法说明弹窗已显示
        IPCNotificationTransfer.sendNotification("notification_play_notes_show",
                new BundleBuilder2().putBoolean("game_instructions_whether_to_show", true).create());
        mProgressBar = (PlayGuidelinesProgressBar) $(R.id.progress_bar);
        mProgressBar.setGameInfo(mGameInfo);
        Uri uri = Uri.parse(playGuidelinesUrl);
        Uri.Builder builder = uri.buildUpon();
        // For example, a configured URL with no query, flags false and true, tool 3, state 1 and
        // game 42 gains ?googleservice=false&installer=true&toolid=3&toolstate=1&gameid=42. Any
        // existing query is kept ahead of these parameters.
        builder.appendQueryParameter("googleservice",  Boolean.toString(installGoogleService));
        builder.appendQueryParameter("installer", Boolean.toString(isInstaller));
        builder.appendQueryParameter("toolid", String.valueOf(toolId));
        builder.appendQueryParameter("toolstate", String.valueOf(toolState));
        builder.appendQueryParameter("gameid", String.valueOf(mGameInfo.gameId));
        String url = builder.build().toString();
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putInt("gameId", mGameInfo.gameId);
        webView = (BiubiuWebViewLayout) $(R.id.webview);
        // The web layout receives the built URL and the game id together in one bundle.
        webView.setBundleWithWhite(bundle);

        // 设置游戏信息
        TextView tvGamName = (TextView) $(R.id.tv_game_name);
        // The alias wins when it is non-empty; otherwise the plain game name is shown.
        tvGamName.setText(TextUtils.isEmpty(mGameInfo.aliasName) ? mGameInfo.gameName : mGameInfo.aliasName);
        downloadProgress = (TextView) $(R.id.tv_download_progress);
        ImageView ivGameIcon = (ImageView) $(R.id.iv_game_icon);
        // Icon corners are rounded by 6dp, converted to pixels for the current density.
        ImageUtil.loadRoundImage(mGameInfo.gameIcon, ivGameIcon, DensityUtil2.dpToPx(getContext(), 6.0f));

        // 点击关闭dialog
        $(R.id.iv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventTracker.event("game_notice_dialog_close_click")
                        .setType("game")
                        .setItemType("game_id")
                        .setItem(String.valueOf(getGameInfo(PlayNotesDialog.this).gameId))
                        .commit();
                onActivityBackPressed();
            }
        });

        //勾选不再提醒
        ((CheckBox) $(R.id.cb_do_not_remind_again)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean checked) {
                // Only the field changes here; nothing is persisted until onDestroy.
                setChecked(PlayNotesDialog.this, checked);
            }
        });

        // 埋点
        EventTracker.event("game_notice_dialog_show")
                .setType("game")
                .setItemType("game_id")
                .setItem(String.valueOf(mGameInfo.gameId))
                .commit();

        // 下载组件
        if (mDownloadViewProxy != null){
            mDownloadViewProxy.onCreate();
            mDownloadViewProxy.setGameInfo(mGameInfo);
        }
    }

    @Override
    public boolean onBackPressed() {
        // Back first navigates within the web page, and the fragment's default handling runs only
        // when the page does not consume it.
        if (webView != null){
            if (webView.onBackPressed()){
                return true;
            }else {
                return super.onBackPressed();
            }
        }
        return super.onBackPressed();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before initView runs, so initView can start the proxy and bind the game to it.
        mDownloadViewProxy = ServiceLocator.get(GameDownloadApi.class).createDownloadViewProxy(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mDownloadViewProxy != null){
            mDownloadViewProxy.onDestroyed();
        }
        // Sent unconditionally, pairing with the true notification from initView even when
        // initView returned early and never sent it.
        IPCNotificationTransfer.sendNotification("notification_play_notes_show",
                new BundleBuilder2().putBoolean("game_instructions_whether_to_show", false).create());
        // 销毁周期回调
        if (webView != null){
            webView.onDestroy();
        }
        // mGameInfo is assigned before the early returns in initView, so the state is saved
        // whenever the arguments carried a game.
        if (mGameInfo != null) {
            saveGamePopupState(mGameInfo.gameId);
        }
    }

    @Override
    public Class getHostActivity() {
        return super.getHostActivity();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (webView != null){
            webView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null){
            webView.onResume();
        }
    }

    @Override
    public void setDisableDownload() {

    }

    @Override
    public void setDownloadState(DownloadGameUIData gameUIData, boolean triggerEvent, int eventCode) {
        if (null != gameUIData) {
            // Unlisted status codes leave the text unchanged. Codes 4 and 12 share the paused
            // text, while 14 and 17 prefer the speedText carried in the data and fall back to a
            // fixed error string.
            switch (gameUIData.status) {
                case 17: {
                    String message = !TextUtils.isEmpty(gameUIData.speedText) ? gameUIData.speedText : getString(R.string.txt_state_extract_error);
                    downloadProgress.setText(message);
                    break;
                }
                case 4:
                case 12: {
                    downloadProgress.setText(getString(R.string.txt_state_paused_end));
                    break;
                }
                case 13: {
                    downloadProgress.setText(getString(R.string.download_complete_waiting_installation));
                    break;
                }
                case 19: {
                    downloadProgress.setText(getString(R.string.txt_state_wait_download));
                    break;
                }
                case 14: {
                    String message = !TextUtils.isEmpty(gameUIData.speedText) ? gameUIData.speedText : getString(R.string.txt_state_download_error);
                    downloadProgress.setText(message);
                    break;
                }
                case 20: {
                    downloadProgress.setText(getString(R.string.extract_the_complete));
                    break;
                }
                default: {
                    break;
                }
            }
        }
    }

    @Override
    public void setProgress(DownloadGameUIData gameUIData) {
        if (null != gameUIData) {
            // Status 11 takes its wording from GameDownloadApi. Status 16 shows extraction with
            // the rate truncated to an int, so progressRate 57.8 gives the extracting text
            // followed by (57%).
            switch (gameUIData.status) {
                case 11: {
                    CharSequence progressStr = ServiceLocator.get(GameDownloadApi.class).downloadProgressPrompt(gameUIData);
                    downloadProgress.setText(progressStr);
                    break;
                }
                case 16: {
                    String progressStr = "(" + (int) gameUIData.progressRate + "%)";
                    progressStr = getString(R.string.txt_state_extracting) + progressStr;
                    downloadProgress.setText(progressStr);
                    break;
                }
                default: {
                    break;
                }
            }
        }
    }

    /**
     * These static accessors let the anonymous listeners in initView read mGameInfo and set
     * isChecked.
     */
    public static GameInfo getGameInfo(PlayNotesDialog dialog) {
        return dialog.mGameInfo;
    }

    public static void setChecked(PlayNotesDialog dialog, boolean isChecked) {
        dialog.isChecked = isChecked;
    }
}
