/*
 * Contract for a tip or state view: it shows an image, a single text or a title and description
 * pair, an optional retry button with its click listener, and a text colour.
 */
package com.zalbemex.ping.uikit.widget.stateview;

import android.view.View;

public interface ITipView {

    public void setImage(int resId);

    public void setText(int resId);

    public void setText(CharSequence text);

    public void setText(CharSequence title, CharSequence desc);

    public void setText(int title, int desc);

    public void setRetryButton(int buttonText, View.OnClickListener listener);

    public void setRetryButton(CharSequence buttonText, View.OnClickListener listener);

    public void setTextColor(int color);

    public void setTextColorRes(int textColorResId);
}
