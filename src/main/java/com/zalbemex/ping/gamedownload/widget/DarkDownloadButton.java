/*
 * Picks the dark implementation. The DownloadButton constructor calls createImpl, so this override
 * decides which DownloadButton2 the button uses.
 */
package com.zalbemex.ping.gamedownload.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.zalbemex.ping.gamedownload.api.GameDownloadApi;

/**
 * The download button drawn for dark backgrounds (banners, large recommendation cards).
 */
public class DarkDownloadButton extends DownloadButton {

    public DarkDownloadButton(Context context) {
        super(context);
    }

    public DarkDownloadButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DarkDownloadButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Runs inside the superclass constructor, before any body of this class has run, so it may
     * rely only on api and this.
     */
    @Override
    protected DownloadButton2 createImpl(GameDownloadApi api) {
        return api.createDarkDownloadButtonImpl(this);
    }
}
