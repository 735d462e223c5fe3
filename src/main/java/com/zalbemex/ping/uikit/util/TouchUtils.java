/*
 * Touch feedback helpers: a view shrinks slightly while pressed, text gets a lighter or darker
 * pressed color, and an SVG resource becomes a selector whose pressed copy has a darkened top
 * layer.
 */
package com.zalbemex.ping.uikit.util;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.core.graphics.ColorUtils;

import cn.elravo.svg.SVGDrawableCompat;
import cn.elravo.svg.SimpleSVGDrawable;

public class TouchUtils {

    public static void setupTouchSelector(final View view, View.OnClickListener onClickListener) {
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch(event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        view.setScaleX(0.95f);
                        view.setScaleY(0.95f);
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        view.setScaleX(1f);
                        view.setScaleY(1f);
                        break;
                }
                // Returning false leaves the touch unconsumed, so the view's own handling still
                // runs and the click listener set below fires.
                return false;
            }
        });
        view.setOnClickListener(onClickListener);
    }

    public static void setTextTouchSelector(TextView textView, @ColorInt int textNormalColor) {
        // Pressed color is white at alpha 76 laid over the normal color; over opaque black this
        // gives about 0xFF4C4C4C.
        int pressedColor = ColorUtils.compositeColors(ColorUtils.setAlphaComponent(Color.WHITE, 76), textNormalColor);
        int[][] states = new int[2][];
        states[0] = new int[]{android.R.attr.state_pressed};
        // The empty set matches every state, so it must follow the pressed entry; ColorStateList
        // uses the first match.
        states[1] = new int[0];
        ColorStateList colorStateList = new ColorStateList(states, new int[]{pressedColor, textNormalColor});
        textView.setTextColor(colorStateList);
    }

    public static void setTextWhiteTouchSelector(TextView textView) {
        int textNormalColor = Color.WHITE;
        // Black at alpha 76 over white gives a pressed color of about 0xFFB3B3B3.
        int pressedColor = ColorUtils.compositeColors(ColorUtils.setAlphaComponent(Color.BLACK, 76), textNormalColor);
        int[][] states = new int[2][];
        states[0] = new int[]{android.R.attr.state_pressed};
        states[1] = new int[0];
        ColorStateList colorStateList = new ColorStateList(states, new int[]{pressedColor, textNormalColor});
        textView.setTextColor(colorStateList);
    }

    public static Drawable getTouchSelectorDrawable(int resId, int normalSolidColor) {
        Drawable editNormal = SVGDrawableCompat.getDrawable(resId);
        // Two separate getDrawable calls back the two states; only the pressed one goes through
        // mutateNGSVGCode before its top layer takes normalSolidColor darkened by black at alpha
        // 25.
        SimpleSVGDrawable editPressed = SVGDrawableCompat.getDrawable(resId).mutateNGSVGCode();
        int colorLayout = ColorUtils.compositeColors(ColorUtils.setAlphaComponent(Color.BLACK, 25), normalSolidColor);
        editPressed.setTopLayerColor(colorLayout);
        return SVGDrawableCompat.getSelectorDrawable(editNormal, editPressed);
    }

}
