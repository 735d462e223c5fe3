/*
 * Fills the error-state panel the same way: children are bound by id after inflation, and the
 * ContentView setters write the title, subtitle, image and retry button and toggle their
 * visibility. It differs from EmptyView in three ways. Titles are plain text, setImage ignores ids
 * of 0 or less and keeps the previous image, and click listeners set on the panel are kept, so
 * AGStateLayout's retry tap can land on the panel itself.
 */
package com.zalbemex.ping.uikit.widget.stateview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.RawRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.zalbemex.boom.R;

import ext.DrawableUtil;

import content.ContentView;

/**
 * 错误状态容器，显示文案、图片、描述、按钮文字，均可为空无图片。
 */
public class ErrorView extends LinearLayout implements ContentView {
    public TextView titleView;
    public TextView subtitleView;
    public ImageView imageView;
    public TextView retryButton;

    public ErrorView(Context context) {
        super(context);
    }

    public ErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ErrorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Uses the error_* and retry_button ids. Any child missing from the layout leaves its
        // field null and its setters inert.
        imageView = findTypedView(R.id.error_image);
        titleView = findTypedView(R.id.error_title);
        subtitleView = findTypedView(R.id.error_subtitle);
        retryButton = findTypedView(R.id.retry_button);
    }

    public <V> V findTypedView(int id) {
        // Unchecked cast decided by the assignment target, so a mismatched view type fails with
        // ClassCastException at the assignment.
        return (V) findViewById(id);
    }

    @Override
    public void setText(@StringRes int resId) {
        if (titleView == null) return;

        // An id of 0 or less hides the title and keeps its earlier text.
        if (resId > 0) {
            titleView.setText(resId);
        }
        titleView.setVisibility(resId > 0 ? VISIBLE : GONE);
    }

    @Override
    public void setText(CharSequence message) {
        if (titleView == null) return;

        // Plain text, with no HTML parsing; a null or empty message hides the title.
        titleView.setText(message);
        titleView.setVisibility(TextUtils.isEmpty(message) ? GONE : VISIBLE);
    }

    @Override
    public void setText(@StringRes int titleResId, @StringRes int subtitleResId) {
        setText(titleResId);
        if (subtitleView == null) return;

        // Every StateViewStyle passes 0 here, so a styled error panel hides its subtitle.
        if (subtitleResId > 0) {
            subtitleView.setText(subtitleResId);
        }
        subtitleView.setVisibility(subtitleResId > 0 ? VISIBLE : GONE);
    }

    @Override
    public void setText(CharSequence message, CharSequence subMessage) {
        setText(message);
        if (subtitleView == null) return;

        subtitleView.setText(subMessage);
        subtitleView.setVisibility(TextUtils.isEmpty(subMessage) ? GONE : VISIBLE);
    }

    @Override
    public void setImage(@DrawableRes @RawRes int resId) {
        // Unlike EmptyView, an id of 0 or less leaves the current image and its visibility
        // unchanged, and the title is not touched.
        if (imageView == null || resId <= 0) return;

        Drawable drawable = DrawableUtil.getDrawable(imageView.getContext(), resId);
        imageView.setImageDrawable(drawable);
    }

    @Override
    public void setRetryButton(@StringRes int resId, OnClickListener listener) {
        if (retryButton == null) return;

        // Both a positive id and a listener are needed to show the button. Otherwise its listener
        // is cleared and it is hidden.
        if (resId > 0 && listener != null) {
            retryButton.setText(resId);
            retryButton.setOnClickListener(listener);
            retryButton.setVisibility(VISIBLE);
        } else {
            retryButton.setOnClickListener(null);
            retryButton.setVisibility(GONE);
        }
    }

    public void setRetryButton(CharSequence message, OnClickListener listener) {
        if (retryButton == null) return;

        // Only null counts as missing, so an empty string shows a blank button.
        if (message != null && listener != null) {
            retryButton.setText(message);
            retryButton.setOnClickListener(listener);
            retryButton.setVisibility(VISIBLE);
        } else {
            retryButton.setOnClickListener(null);
            retryButton.setVisibility(GONE);
        }
    }

    public void setTextColor(int textColor) {
        if (titleView != null) {
            titleView.setTextColor(textColor);
        }

        if (subtitleView != null) {
            subtitleView.setTextColor(textColor);
        }
    }

    /**
     * Resolves a color resource id through ContextCompat, whereas setTextColor takes a color
     * value.
     */
    public void setTextColorRes(int textColor) {
        if (titleView != null) {
            titleView.setTextColor(ContextCompat.getColor(getContext(), textColor));
        }

        if (subtitleView != null) {
            subtitleView.setTextColor(ContextCompat.getColor(getContext(), textColor));
        }
    }
}
