/*
 * Wraps a DownloadButton2 in a CardView. The constructor gets GameDownloadApi from ServiceLocator,
 * lets the overridable createImpl pick the implementation, and calls init on it. Every setter and
 * the attach and detach callbacks then pass straight through to that implementation. Subclasses
 * change only createImpl.
 */
package com.zalbemex.ping.gamedownload.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

import com.zalbemex.ping.gamedownload.api.GameDownloadApi;
import com.zalbemex.ping.gamedownload.model.pojo.GameInfo;

import service.ServiceLocator;

/**
 * A game's download button: a card whose content and download flow come from the
 * {@link DownloadButton2} that the download module makes for it.
 */
public class DownloadButton extends CardView {

    /**
     * Set once in the constructor, and every public method forwards to it.
     */
    protected final DownloadButton2 mImpl;

    public DownloadButton(Context context) {
        this(context, null);
    }

    public DownloadButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DownloadButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // createImpl is called before any subclass constructor body runs, so overrides must not
        // read fields of the subclass.
        mImpl = createImpl(ServiceLocator.get(GameDownloadApi.class));
        mImpl.init();
    }

    /**
     * The default choice. DarkDownloadButton and LargeDownloadButton override it to ask the same
     * api for their own implementation.
     */
    protected DownloadButton2 createImpl(GameDownloadApi api) {
        return api.createDownloadButtonImpl(this);
    }

    public void setGameInfo(GameInfo gameInfo) {
        mImpl.setGameInfo(gameInfo);
    }

    public void setFrom(String from) {
        mImpl.setFrom(from);
    }

    public void setDownloadText(String text) {
        mImpl.setDownloadText(text);
    }

    public void setEnableUpgrade(boolean enable) {
        mImpl.setEnableUpgrade(enable);
    }

    public void setDisableSpeedup(boolean disableSpeedup) {
        mImpl.setDisableSpeedup(disableSpeedup);
    }

    public void setInterceptClickListener(DownloadButton2.ClickListener listener) {
        mImpl.setInterceptClickListener(listener);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The impl hears attach and detach only after CardView has handled them.
        mImpl.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mImpl.onDetachedFromWindow();
    }
}
