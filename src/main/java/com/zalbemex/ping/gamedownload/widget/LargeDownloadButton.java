/*
 * Picks the large implementation. The DownloadButton constructor calls createImpl, so this
 * override decides which DownloadButton2 the button uses.
 */
package com.zalbemex.ping.gamedownload.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.zalbemex.ping.gamedownload.api.GameDownloadApi;

/**
 * The large download button of the game pages.
 */
public class LargeDownloadButton extends DownloadButton {

    public LargeDownloadButton(Context context) {
        super(context);
    }

    public LargeDownloadButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LargeDownloadButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Called from the superclass constructor, before this class's constructor bodies run, so it
     * uses only api and this.
     */
    @Override
    protected DownloadButton2 createImpl(GameDownloadApi api) {
        return api.createLargeDownloadButtonImpl(this);
    }
}
