/*
 * Shows a dismissible download tip banner inside a parent view and keeps it in step with pending
 * update and install counts. init() must run first: it inflates the layout into the parent, binds
 * the views, creates the count proxy and starts with the banner hidden. updateTips then either
 * hides the banner or picks one of three messages, each with its own done action. The proxy is
 * attached and detached with the window, and hideTips detaches it too. Each show, click and close
 * is tracked as an event whose item is the name of the current tipsType.
 */
package com.zalbemex.ping.gamedownload;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.network.NetworkHelper;
import app.navigation.PageNavigator;
import app.util.SharedPrefsHelper;

import com.zalbemex.boom.R;
import com.zalbemex.ping.gamedownload.api.GameDownloadApi;
import com.zalbemex.ping.gamedownload.widget.DownloadCountProxy;
import com.zalbemex.ping.gamedownload.widget.DownloadTips;
import com.r2.diablo.arch.component.networkbase.core.NetworkState;

import service.ServiceLocator;
import stat.EventTracker;

public class DownloadTipsView implements DownloadTips {

    /**
     * Event ids passed to EventTracker.track; the strings after them fill the ct, type and item
     * fields of each event.
     */
    private static final String TIPS_CLOSE = "game_down_tips_close";
    private static final String TIPS_SHOW = "game_down_tips_show";
    private static final String TIPS_CLICK = "game_down_tips_click";
    private static final String KEY_TYPE = "type";
    private static final String TYPE_GAME = "game";
    private static final String TYPE_ALL = "all";
    private static final String TYPE_INSTALL = "install";
    private static final String TYPE_UPDATE = "upgrade";

    /**
     * Kinds of tip last shown; getTypeName maps each shown kind to the item string of an event.
     */
    private static final int TYPE_UNKNOWN = 0;
    private static final int TYPE_UPDATE_ONLY = 1;
    private static final int TYPE_INSTALL_ONLY = 2;
    private static final int TYPE_UPDATE_AND_INSTALL = 3;

    public ViewGroup parent;
    public DownloadCountProxy countProxy;
    public ClickListener clickListener;

    public View containerView;
    public ImageView closeButton;
    public TextView tipsText;
    public TextView doneText;

    /**
     * Once set, this only moves among the three shown kinds; hiding does not reset it, so it also
     * labels later click and close events.
     */
    public int tipsType = TYPE_UNKNOWN;

    public DownloadTipsView(ViewGroup parent) {
        this.parent = parent;
    }

    @Override
    public void init() {
        // Inflating with a parent attaches the layout to it, which is why the views are then
        // looked up on parent.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_download_tips, parent);

        containerView = parent.findViewById(R.id.ll_container);
        closeButton = parent.findViewById(R.id.iv_close);
        tipsText = parent.findViewById(R.id.tv_tips);
        doneText = parent.findViewById(R.id.tv_done);
        countProxy = new DownloadCountProxy(this);

        // The listener runs before hiding, and the close event is reported with the tipsType in
        // force at that moment.
        closeButton.setOnClickListener((v) -> {
            if (clickListener != null) {
                clickListener.onCloseClicked();
            }
            hideTips();
            reportTipsClose();
        });
        containerView.setVisibility(View.GONE);
    }

    @Override
    public void setDownloadTipsClickListener(ClickListener listener) {
        this.clickListener = listener;
    }

    @Override
    public void updateTips(int status, int updateCount, int installCount, boolean forceCheck, boolean ignoreLostWifi) {
        // Branch order matters: with forceCheck and no counts the banner hides first; otherwise
        // any network state but Wi-Fi hides it, even with counts. Example: updateCount 2 and
        // installCount 3 on Wi-Fi give the combined tip with the number 5.
        if (forceCheck && updateCount <= 0 && installCount <= 0) {
            hideTips();
        } else if (NetworkHelper.getNetworkState(getContext()) != NetworkState.WIFI) {
            hideTips();
        } else if (updateCount > 0 && installCount > 0) {
            containerView.setVisibility(View.VISIBLE);
            tipsText.setText(getContext().getResources()
                    .getString(R.string.install_and_update_tip, updateCount + installCount));
            doneText.setText(getContext().getResources().getString(R.string.install_and_update_done));

            // Each update replaces the done listener, so a click runs the action for the most
            // recent counts.
            doneText.setOnClickListener((v) -> {
                PageNavigator.openPageWithEmptyParams("com.zalbemex.ping.downloads.fragment.downloadmanager.DownloadManagerFragment");
                hideTips();
                reportTipsClick();
            });

            // A show event is reported only when the tip kind changes; calling updateTips again
            // with the same kind, or showing it again after a hide, reports nothing.
            if (tipsType != TYPE_UPDATE_AND_INSTALL) {
                tipsType = TYPE_UPDATE_AND_INSTALL;
                reportTipsShow();
            }
        } else if (updateCount > 0) {
            containerView.setVisibility(View.VISIBLE);
            tipsText.setText(getContext().getResources().getString(R.string.update_only_tip, updateCount));
            doneText.setText(getContext().getResources().getString(R.string.update_only_done));

            doneText.setOnClickListener((v) -> {
                Bundle bundle = new Bundle();
                // Unlike the combined case, the download manager is opened with tab_index 1 in its
                // bundle.
                bundle.putInt("tab_index", 1);
                PageNavigator.navigateWithBundle("com.zalbemex.ping.downloads.fragment.downloadmanager.DownloadManagerFragment", bundle);
                hideTips();
                reportTipsClick();
            });

            if (tipsType != TYPE_UPDATE_ONLY) {
                tipsType = TYPE_UPDATE_ONLY;
                reportTipsShow();
            }
        } else if (installCount > 0) {
            containerView.setVisibility(View.VISIBLE);
            tipsText.setText(getContext().getResources().getString(R.string.install_only_tip, installCount));
            doneText.setText(getContext().getResources().getString(R.string.install_only_done));

            doneText.setOnClickListener((v) -> {
                // The install-only action starts installing everything through the GameDownloadApi
                // service instead of opening a page.
                ServiceLocator.get(GameDownloadApi.class).startInstallAll();
                hideTips();
                reportTipsClick();
            });

            if (tipsType != TYPE_INSTALL_ONLY) {
                tipsType = TYPE_INSTALL_ONLY;
                reportTipsShow();
            }
        } else {
            // Reached on Wi-Fi with no counts and forceCheck false; unlike hideTips, this leaves
            // the count proxy attached.
            containerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDownloadAdded() {

    }

    @Override
    public void onDownloadPause() {

    }

    @Override
    public void onDownloading() {

    }

    @Override
    public void onDownloadRemoved() {

    }

    @Override
    public void onAttachedToWindow() {
        // countProxy is null until init() runs, so attach is skipped before then.
        if (countProxy != null) {
            countProxy.attach();
        }

    }

    @Override
    public void onDetachedFromWindow() {
        if (countProxy != null) {
            countProxy.detach();
        }
    }

    @Override
    public void onVisibilityChanged(@NonNull View changedView, int visibility) {
        // Only the visible state is recorded: the current time in milliseconds is saved under
        // sp_download_tips_last_time.
        if (visibility == View.VISIBLE) {
            SharedPrefsHelper.getPreferences(getContext()).edit()
                    .putLong("sp_download_tips_last_time", System.currentTimeMillis()).apply();
        }
    }

    /**
     * Used by every hiding path except the no-count else branch of updateTips; it makes the same
     * detach call as onDetachedFromWindow.
     */
    public final void hideTips() {
        containerView.setVisibility(View.GONE);
        if (countProxy != null) {
            countProxy.detach();
        }
    }

    public final void reportTipsShow() {
        EventTracker.track(TIPS_SHOW)
                .setCt(TYPE_GAME)
                .setType(KEY_TYPE)
                .setItem(getTypeName(tipsType))
                .commit();
    }

    public final void reportTipsClick() {
        EventTracker.track(TIPS_CLICK)
                .setCt(TYPE_GAME)
                .setType(KEY_TYPE)
                .setItem(getTypeName(tipsType))
                .commit();
    }

    public final void reportTipsClose() {
        EventTracker.track(TIPS_CLOSE)
                .setCt(TYPE_GAME)
                .setType(KEY_TYPE)
                .setItem(getTypeName(tipsType))
                .commit();
    }

    /**
     * Any value other than the three shown kinds, including TYPE_UNKNOWN, yields an empty item
     * string.
     */
    public final String getTypeName(int type) {
        switch (type) {
            case TYPE_UPDATE_AND_INSTALL:
                return TYPE_ALL;
            case TYPE_UPDATE_ONLY:
                return TYPE_UPDATE;
            case TYPE_INSTALL_ONLY:
                return TYPE_INSTALL;
        }
        return "";
    }

    public final Context getContext() {
        return parent.getContext();
    }
}
