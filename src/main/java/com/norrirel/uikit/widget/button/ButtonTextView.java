/*
 * Text button widget that switches between a filled and an outlined look. Every constructor runs
 * initAttributes, so the background ids and color lists exist before setButtonText chooses between
 * them. setButtonText stores the chosen style in fillStyle, sizes the text by its length, then
 * applies the background, an optional color and the text, in that order.
 */
package com.norrirel.uikit.widget.button;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.zalbemex.boom.R;
import com.norrirel.uikit.widget.NGTextView;

public class ButtonTextView extends NGTextView {

    @DrawableRes
    public int fillBackgroundRes;

    public ColorStateList fillTextColor;

    @DrawableRes
    public int strokeBackgroundRes;

    public ColorStateList strokeTextColor;

    /**
     * Read only by setButtonText to pick one pair of background and color; the one-argument
     * setButtonText always resets it to true.
     */
    public boolean fillStyle = true;

    public ButtonTextView(Context context) {
        super(context);
        initAttributes(null);
    }

    public ButtonTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs);
    }

    public ButtonTextView(Context context, AttributeSet attrs, int styleAttr) {
        super(context, attrs, styleAttr);
        initAttributes(attrs);
    }

    public final void initAttributes(AttributeSet attrs) {
        // A missing background attribute falls back to R.drawable.bg_toast, while a missing color
        // attribute leaves that color list null; recycle in finally runs even if a lookup throws.
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.ButtonTextView);
        try {
            fillTextColor = a.getColorStateList(R.styleable.ButtonTextView_fillTextColor);
            strokeTextColor = a.getColorStateList(R.styleable.ButtonTextView_strokeTextColor);

            fillBackgroundRes = a.getResourceId(R.styleable.ButtonTextView_fillStyleBackground, R.drawable.bg_toast);
            strokeBackgroundRes = a.getResourceId(R.styleable.ButtonTextView_strokeStyleBackground, R.drawable.bg_toast);
        } finally {
            a.recycle();
        }
    }

    public void setButtonText(@NonNull CharSequence text) {
        setButtonText(text, true);
    }

    public void setButtonText(@NonNull CharSequence text, boolean fillStyle) {
        this.fillStyle = fillStyle;
        // Text longer than two characters gets 12sp: "OK" keeps 14, "Send" gets 12.
        if (text.toString().length() > 2) {
            setTextSize(12);
        } else {
            setTextSize(14);
        }
        setBackgroundResource(this.fillStyle ? fillBackgroundRes : strokeBackgroundRes);
        ColorStateList textColor = this.fillStyle ? fillTextColor : strokeTextColor;
        // With no color list for the chosen style, the previous text color stays.
        if (textColor != null) {
            setTextColor(textColor);
        }
        setText(text);
    }
}
