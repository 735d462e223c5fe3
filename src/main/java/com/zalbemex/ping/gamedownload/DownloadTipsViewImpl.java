/*
 * Shows a dismissible banner inside the supplied ViewGroup that tells the user how many games can
 * be updated or installed, with a button that opens the download manager or starts installing all.
 * init must run first: it inflates the layout, looks up the views and creates a DownloadCountProxy
 * bound to this view, and the attach and detach callbacks are forwarded to that proxy. updateCount
 * picks one of three variants from the counts and remembers it in mType, which labels the show,
 * click and close AcLog events. Whenever onVisibilityChanged reports VISIBLE, the current time is
 * saved in the main shared preferences.
 */
package com.zalbemex.ping.gamedownload;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.vellatia.commonlibrary.stat.aclog.AcLog;
import com.vellatia.commonlibrary.util.SharedPreferencesUtil;
import com.zalbemex.boom.R;
import com.zalbemex.ping.gamedownload.api.GameDownloadApi;
import com.zalbemex.ping.gamedownload.widget.DownloadCountProxy;
import com.zalbemex.ping.gamedownload.widget.IDownloadTipsView;
import com.zalbemex.ping.navi.BiubiuNavigation;
import com.r2.diablo.arch.component.networkbase.core.NetworkState;
import com.r2.diablo.arch.component.networkbase.core.NetworkStateManager;
import com.r2.diablo.arch.componnent.axis.Axis;

public class DownloadTipsViewImpl implements IDownloadTipsView {

    private TextView mTvTips;
    private TextView mTvDone;
    private ImageView mIvClose;
    private View mLlContainer;

    private ViewGroup mDownloadTipsView;
    private DownloadCountProxy mDownloadCountProxy;

    private DownloadTipsClickListener mDownloadTipsClickListener;

    /**
     * Variant last shown; a show event is logged only when it changes, and neither hiding nor
     * dismiss resets it, so showing the same variant again logs nothing.
     */
    private int mType = TYPE_NONE;
    private final static int TYPE_NONE = 0;
    private final static int TYPE_UPGRADE = 1;
    private final static int TYPE_INSTALL = 2;
    private final static int TYPE_ALL = 3;

    /**
     * Only stores the parent; every other field stays null until init runs.
     */
    public DownloadTipsViewImpl(ViewGroup downloadTipsView) {
        this.mDownloadTipsView = downloadTipsView;
    }

    private Context getContext() {
        return mDownloadTipsView.getContext();
    }

    @Override
    public void init() {
        // Inflating with the parent as root attaches the layout to it, which is why the views are
        // then found through mDownloadTipsView.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_download_tips, mDownloadTipsView);
        mLlContainer = mDownloadTipsView.findViewById(R.id.ll_container);
        mIvClose = mDownloadTipsView.findViewById(R.id.iv_close);
        mTvTips = mDownloadTipsView.findViewById(R.id.tv_tips);
        mTvDone = mDownloadTipsView.findViewById(R.id.tv_done);

        mDownloadCountProxy = new DownloadCountProxy(this);

        // The external listener hears of the close before the banner hides; the close event
        // carries the current mType.
        mIvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDownloadTipsClickListener != null) {
                    mDownloadTipsClickListener.onCloseClicked();
                }
                dismiss();
                statClose();
            }
        });

        // Hidden until updateCount finds something to report.
        mLlContainer.setVisibility(View.GONE);
    }

    @Override
    public void onAttachedToWindow() {
        if (mDownloadCountProxy != null) {
            mDownloadCountProxy.onAttachedToWindow();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        if (mDownloadCountProxy != null) {
            mDownloadCountProxy.onDetachedFromWindow();
        }
    }

    @Override
    public void setDownloadTipsClickListener(DownloadTipsClickListener clickListener) {
        this.mDownloadTipsClickListener = clickListener;
    }

    @Override
    public void updateCount(int downloadCount, int upgradeCount, int completeCount, boolean identify, boolean downloadNotify) {
        // Evaluated as (identify and no upgrades and no completed downloads) or not on WiFi, so
        // any non-WiFi state hides the banner whatever the counts; downloadCount and
        // downloadNotify are not read.
        if (identify && (upgradeCount <= 0 && completeCount <= 0) || (NetworkStateManager.getNetworkState(getContext() ) != NetworkState.WIFI)) {
            dismiss();
            return;
        }
        // When both counts are present, the tip shows their sum, e.g. 2 upgrades and 3 completed
        // give 5, and the button opens the manager without a tab argument.
        if (upgradeCount > 0 && completeCount > 0) {
            mLlContainer.setVisibility(View.VISIBLE);
            mTvTips.setText(getContext().getResources().getString(R.string.install_and_update_tip, (upgradeCount + completeCount)));
            mTvDone.setText(getContext().getResources().getString(R.string.install_and_update_done));
            mTvDone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BiubiuNavigation.startFragment("com.zalbemex.ping.downloads.fragment.downloadmanager.DownloadManagerFragment");
                    dismiss();
                    statClick();
                }
            });

            // Logs a show only on a switch into this variant.
            if (mType != TYPE_ALL) {
                mType = TYPE_ALL;
                statShow();
            }
        } else if (upgradeCount > 0) {
            mLlContainer.setVisibility(View.VISIBLE);
            mTvTips.setText(getContext().getResources().getString(R.string.update_only_tip, upgradeCount));
            mTvDone.setText(getContext().getResources().getString(R.string.update_only_done));
            mTvDone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    // Unlike the combined case, passes tab_index 1 to the manager fragment.
                    bundle.putInt("tab_index", 1);
                    BiubiuNavigation.startFragment("com.zalbemex.ping.downloads.fragment.downloadmanager.DownloadManagerFragment", bundle);
                    dismiss();
                    statClick();
                }
            });

            if (mType != TYPE_UPGRADE) {
                mType = TYPE_UPGRADE;
                statShow();
            }
        } else if (completeCount > 0) {
            mLlContainer.setVisibility(View.VISIBLE);
            mTvTips.setText(getContext().getResources().getString(R.string.install_only_tip, completeCount));
            mTvDone.setText(getContext().getResources().getString(R.string.install_only_done));
            mTvDone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Installs through the GameDownloadApi service fetched from Axis instead of
                    // navigating.
                    Axis.getService(GameDownloadApi.class).startInstallAll();
                    dismiss();
                    statClick();
                }
            });

            if (mType != TYPE_INSTALL) {
                mType = TYPE_INSTALL;
                statShow();
            }
        } else {
            // With nothing left to report, the banner hides without touching mType or the proxy.
            mLlContainer.setVisibility(View.GONE);
        }
    }

    /**
     * The per-download callbacks do nothing here; only updateCount changes the banner.
     */
    @Override
    public void onDownloadAdded() {

    }

    @Override
    public void onDownloadRemoved() {

    }

    @Override
    public void onDownloadPause() {

    }

    @Override
    public void onDownloading() {

    }

    /**
     * This detaches the count proxy and hides the container.
     */
    private void dismiss() {
        // Needs init to have run, since mLlContainer is used without a null check; the proxy gets
        // onDetachedFromWindow here and again when the view itself detaches.
        mLlContainer.setVisibility(View.GONE);
        if (mDownloadCountProxy != null) {
            mDownloadCountProxy.onDetachedFromWindow();
        }
    }

    @Override
    public void onVisibilityChanged(View changedView, int visibility) {
        // Only VISIBLE is recorded; apply writes the timestamp under sp_download_tips_last_time
        // without blocking.
        if (visibility == View.VISIBLE) {
            // 记录时间
            SharedPreferencesUtil.getMainSharedPreferences(getContext()).edit().putLong("sp_download_tips_last_time", System.currentTimeMillis()).apply();
        }
    }

    /**
     * TYPE_NONE or any unknown value gives an empty item string.
     */
    private String getAcItemByType(int type) {
        switch (type) {
            case TYPE_UPGRADE:
                return "upgrade";
            case TYPE_INSTALL:
                return "install";
            case TYPE_ALL:
                return "all";
        }
        return "";
    }

    /**
     * 曝光
     */
    private void statShow() {
        // The item label comes from mType, so mType must be set before this call, as updateCount
        // does.
        AcLog.newAcLogBuilder("game_down_tips_show")
                .addCt("game")
                .addType("type")
                .addItem(getAcItemByType(mType))
                .commit();
    }

    /**
     * 点击完成
     */
    private void statClick() {
        AcLog.newAcLogBuilder("game_down_tips_click")
                .addCt("game")
                .addType("type")
                .addItem(getAcItemByType(mType))
                .commit();
    }

    /**
     * 点击关闭
     */
    private void statClose() {
        AcLog.newAcLogBuilder("game_down_tips_close")
                .addCt("game")
                .addType("type")
                .addItem(getAcItemByType(mType))
                .commit();
    }

}
