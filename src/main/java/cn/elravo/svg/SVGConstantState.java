/*
 * Drawable constant state holding an id and its SVG code. newDrawable loads the code by id only
 * when none was given, then reuses it for every SimpleSVGDrawable it creates.
 */
package cn.elravo.svg;

import android.graphics.drawable.Drawable;

public class SVGConstantState extends Drawable.ConstantState {

    private int mId;

    protected NGSVGCode mNGSVGCode;

    public SVGConstantState(int id) {
        mId = id;
    }

    public SVGConstantState(int id, NGSVGCode ngSvgCode) {
        mId = id;
        mNGSVGCode = ngSvgCode;
    }

    @Override
    public SimpleSVGDrawable newDrawable() {
        if (mNGSVGCode == null) {
            mNGSVGCode = SVGLoaderDelegate.get(mId);
        }
        return new SimpleSVGDrawable(this, mNGSVGCode);
    }

    /**
     * Returned by getChangingConfigurations; it is 0 unless set.
     */
    public int mChangingConfigurations;

    @Override
    public int getChangingConfigurations() {
        return mChangingConfigurations;
    }

    public int getId() {
        return mId;
    }

    public NGSVGCode getNGSVGCode() {
        return mNGSVGCode;
    }

}
