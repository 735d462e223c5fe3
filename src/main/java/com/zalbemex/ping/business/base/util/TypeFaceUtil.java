/*
 * Loads five typefaces from the app's assets once and hands out the shared instances. The instance
 * is held in a nested holder class, so the fonts are created on the first getInstance call, when
 * that class is initialized. JVM class initialization makes this happen once, even across threads.
 */
package com.zalbemex.ping.business.base.util;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;

import core.PingCore;

public class TypeFaceUtil {

    private Typeface mAvgTypeface;
    private Typeface mAggTypeface;
    private Typeface mNumberBoldTypeface;        // 数字粗体
    /**
     * This one is loaded from fonts/fontzipMin.ttf, a file whose name differs from the field's.
     */
    private Typeface mNumberMediumTypeface;       // 数字
    private Typeface mIndustrytestDemiWebfontTypeface;

    /**
     * Requires the PingCore application to be available before the first getInstance call.
     */
    private TypeFaceUtil() {
        initTypeFace(PingCore.getInstance().getApplication());
    }

    public static TypeFaceUtil getInstance() {
        return TypeFaceUtilLoader.INSTANCE;
    }

    private static class TypeFaceUtilLoader {
        private static final TypeFaceUtil INSTANCE = new TypeFaceUtil();
    }

    /**
     * All fonts are created here in one pass; the getters only return these fields and never
     * reload them.
     */
    private void initTypeFace(Context context) {
        AssetManager assertManager = context.getAssets();

        this.mAvgTypeface = Typeface.createFromAsset(assertManager, "fonts/Avg.ttf");
        this.mAggTypeface = Typeface.createFromAsset(assertManager, "fonts/Agg.ttf");
        this.mNumberBoldTypeface = Typeface.createFromAsset(assertManager, "fonts/NumberBold.ttf");
        this.mNumberMediumTypeface = Typeface.createFromAsset(assertManager, "fonts/fontzipMin.ttf");
        this.mIndustrytestDemiWebfontTypeface = Typeface.createFromAsset(assertManager, "fonts/industrytest-demi-webfont.ttf");
    }

    public Typeface getAvgTypeFace() {
        return mAvgTypeface;
    }

    public Typeface getAggTypeFace() {
        return mAggTypeface;
    }

    public Typeface getNumberBoldTypeFace() {
        return mNumberBoldTypeface;
    }

    public Typeface getNumberMediumTypeFace() {
        return mNumberMediumTypeface;
    }

    public Typeface getIndustrytestDemiWebfontTypeFace() {
        return mIndustrytestDemiWebfontTypeface;
    }
}
