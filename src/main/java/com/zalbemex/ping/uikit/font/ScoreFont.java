/*
 * Loads one bold sans typeface from the application's assets and hands that same Typeface to every
 * caller through instance().
 */
package com.zalbemex.ping.uikit.font;

import android.graphics.Typeface;

import com.r2.diablo.arch.library.base.environment.EnvironmentSettings;

/**
 * 存放资源中，所有使用到的子体库存以单利的形式存过去，避免多次初始化
 * createFromAsset浪费内存
 */
public class ScoreFont {

    private final Typeface mSansTypeFace;

    public static ScoreFont instance(){
        return Holder.INSTANCE;
    }

    /**
     * The nested holder delays construction until instance() is first called. JVM class
     * initialization then makes sure the font loads only once, even if several threads call it
     * first at the same time.
     */
    private static class  Holder {
        private static final ScoreFont INSTANCE = new ScoreFont();
    }

    /**
     * Needs the application set in EnvironmentSettings before the first instance() call. A missing
     * asset makes createFromAsset throw, which fails holder initialization.
     */
    private ScoreFont() {
        mSansTypeFace = Typeface.createFromAsset(
                EnvironmentSettings.getInstance().getApplication().getAssets()
                ,"AlibabaSans102-Bd.ttf");
    }

    public Typeface getSansTypeFace() {
        return mSansTypeFace;
    }
}
