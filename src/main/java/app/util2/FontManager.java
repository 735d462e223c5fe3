/*
 * Loads five typefaces from the app's assets into public fields of a singleton. getInstance
 * reaches that singleton through a nested holder class, so the instance is built on the first
 * call, and building it loads the fonts with PingCore's application context, which must exist by
 * then.
 */
package app.util2;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;

import core.PingCore;

public class FontManager {

    public Typeface avgTypeface;
    public Typeface aggTypeface;
    public Typeface numberBoldTypeface;
    public Typeface fontzipMinTypeface;
    public Typeface industryTypeface;

    public FontManager() {
        loadFonts(PingCore.getInstance().getApplication());
    }

    public final void loadFonts(Context context) {
        AssetManager assets = context.getAssets();
        avgTypeface = Typeface.createFromAsset(assets, "fonts/Avg.ttf");
        aggTypeface = Typeface.createFromAsset(assets, "fonts/Agg.ttf");
        numberBoldTypeface = Typeface.createFromAsset(assets, "fonts/NumberBold.ttf");
        fontzipMinTypeface = Typeface.createFromAsset(assets, "fonts/fontzipMin.ttf");
        industryTypeface = Typeface.createFromAsset(assets, "fonts/industrytest-demi-webfont.ttf");
    }

    public static FontManager getInstance() {
        return FontManagerHolder.getInstance();
    }

    public Typeface getIndustryTypeface() {
        return industryTypeface;
    }

    public static class FontManagerHolder {
        /**
         * The JVM initializes this holder class on first use, so this field is built lazily and
         * assigned only once.
         */
        public static final FontManager instance = new FontManager();

        public static FontManager getInstance() {
            return instance;
        }
    }
}
