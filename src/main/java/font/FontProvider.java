package font;

import android.graphics.Typeface;

import com.zalbemex.ping.business.base.util.TypeFaceUtil;

/**
 * The typeface the app shows its figures in (counts, ranks, amounts): the bundled bold number font
 * that TypeFaceUtil loads. Asked for as font., ir. and app.font.FontProvider; the callers import this one.
 */
public class FontProvider {

    public static final FontProvider instance = new FontProvider();

    public static FontProvider getInstance() {
        return instance;
    }

    public Typeface getTypeface() {
        return TypeFaceUtil.getInstance().getNumberBoldTypeFace();
    }
}
