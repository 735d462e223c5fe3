package com.zalbemex.ping.gamedownload.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.zalbemex.ping.gamedownload.api.GameDownloadApi;
import com.zalbemex.ping.gamedownload.model.pojo.GameInfo;

import service.ServiceLocator;

/**
 * A game's upgrade button and tips: a row whose content and flow come from the
 * {@link IUpgradeView} that the download module makes for it.
 */
public class UpgradeView extends LinearLayout {

    private final IUpgradeView mImpl;

    public UpgradeView(Context context) {
        this(context, null);
    }

    public UpgradeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mImpl = ServiceLocator.get(GameDownloadApi.class).createUpgradeViewImpl(this);
        mImpl.init();
    }

    public void setGameInfo(GameInfo gameInfo) {
        mImpl.setGameInfo(gameInfo);
    }

    public void setFrom(String from) {
        mImpl.setFrom(from);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        mImpl.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mImpl.onDetachedFromWindow();
    }
}
