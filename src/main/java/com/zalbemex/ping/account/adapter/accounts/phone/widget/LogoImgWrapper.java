/*
 * An SVG image view whose top and bottom margins can be read and set from code. The setters cast
 * the layout params to RelativeLayout.LayoutParams, so the view must sit directly inside a
 * RelativeLayout. The getters only need margin-capable params.
 */
package com.zalbemex.ping.account.adapter.accounts.phone.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.norrirel.uikit.widget.NGSVGImageView;

public class LogoImgWrapper extends NGSVGImageView {

    public LogoImgWrapper(Context context) {
        super(context);
    }

    public LogoImgWrapper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LogoImgWrapper(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Sets the top margin and keeps the current bottom margin. Left and right margins are reset to
     * zero. requestLayout makes the new margin take effect.
     */
    public void setMarginTop(int topMargin) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) getLayoutParams();
        layoutParams.setMargins(0, topMargin, 0, layoutParams.bottomMargin);
        requestLayout();
    }

    public int getTopMargin() {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) getLayoutParams();
        return layoutParams.topMargin;
    }

    /**
     * Mirror of setMarginTop: sets the bottom margin, keeps the top one and zeroes left and right.
     */
    public void setMarginBottom(int bottomMargin) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) getLayoutParams();
        layoutParams.setMargins(0, layoutParams.topMargin, 0, bottomMargin);
        requestLayout();
    }

    public int getBottomMargin() {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) getLayoutParams();
        return layoutParams.bottomMargin;
    }
}
