/*
 * Fills the empty-state panel. After inflation it binds an image, title, subtitle and retry button
 * by id, and the ContentView setters then set the text, image and button and show or hide each
 * child according to its value. The title string is rendered as HTML while the subtitle is plain
 * text, and setImage hides both a missing image and an empty title. Click listeners set on the
 * panel itself are discarded, so AGStateLayout's retry tap reaches this panel only through an
 * fl_container child.
 */
package com.zalbemex.ping.uikit.widget.stateview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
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
 * 空状态容器，显示文案、图片、描述、按钮文字，均可为空无图片。
 */
public class EmptyView extends LinearLayout implements ContentView {
    public TextView titleView;
    public TextView subtitleView;
    public ImageView imageView;
    public TextView retryButton;

    public EmptyView(Context context) {
        super(context);
    }

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // The children exist only after inflation. Until this runs every field is null, and each
        // setter returns early or skips that child.
        imageView = findTypedView(R.id.empty_image);
        titleView = findTypedView(R.id.empty_title);
        subtitleView = findTypedView(R.id.empty_subtitle);
        retryButton = findTypedView(R.id.empty_button);
    }

    public <V> V findTypedView(int id) {
        // Unchecked cast whose type is chosen by the assignment target, so an id that names a
        // different view type fails with ClassCastException where the result is assigned.
        return (V) findViewById(id);
    }

    // 忽略外部设置的点击监听
    @Override
    public void setOnClickListener(OnClickListener l) {

    }

    @Override
    public void setText(@StringRes int resId) {
        if (titleView == null) return;

        // A positive id sets and shows the title. An id of 0 or less hides the title but leaves
        // its earlier text in the TextView.
        if (resId > 0) {
            titleView.setText(resId);
        }
        titleView.setVisibility(resId > 0 ? VISIBLE : GONE);
    }

    @Override
    public void setText(CharSequence message) {
        if (titleView == null) return;

        // Null becomes an empty string; otherwise the text is parsed as HTML. Visibility is
        // decided from the raw string, so markup with no visible text still shows the title.
        titleView.setText(message == null ? "" : Html.fromHtml(message.toString()));
        titleView.setVisibility(TextUtils.isEmpty(message) ? GONE : VISIBLE);
    }

    @Override
    public void setText(@StringRes int titleResId, @StringRes int subtitleResId) {
        setText(titleResId);
        if (subtitleView == null) return;

        if (subtitleResId > 0) {
            subtitleView.setText(subtitleResId);
        }
        subtitleView.setVisibility(subtitleResId > 0 ? VISIBLE : GONE);
    }

    @Override
    public void setText(CharSequence message, CharSequence subMessage) {
        setText(message);
        if (subtitleView == null) return;

        // The subtitle is set as plain text, without the HTML parsing the title gets.
        subtitleView.setText(subMessage);
        subtitleView.setVisibility(TextUtils.isEmpty(subMessage) ? GONE : VISIBLE);
    }

    @Override
    public void setImage(@DrawableRes @RawRes int resId) {
        if (imageView != null) {
            // A positive id shows the image loaded through DrawableUtil, and an id of 0 or less
            // hides the image view.
            if (resId > 0) {
                imageView.setVisibility(VISIBLE);
                Drawable drawable = DrawableUtil.getDrawable(imageView.getContext(), resId);
                imageView.setImageDrawable(drawable);
            } else {
                imageView.setVisibility(GONE);
            }
        }
        // Title visibility follows its text, not the image id; an empty title stays hidden.
        if (titleView != null && TextUtils.isEmpty(titleView.getText())) {
            titleView.setVisibility(GONE);
        }
    }

    @Override
    public void setRetryButton(@StringRes int resId, OnClickListener listener) {
        if (retryButton == null) return;

        // Needs both a positive id and a listener. Otherwise the old listener is cleared and the
        // button hidden; for example, a valid id with a null listener hides it.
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

        // Only null counts as missing here, so an empty string still shows a blank button.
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

    public void setTextColorRes(int textColor) {
        if (titleView != null) {
            // Takes a color resource id and resolves it through ContextCompat, unlike
            // setTextColor, which takes the color value itself.
            titleView.setTextColor(ContextCompat.getColor(getContext(), textColor));
        }

        if (subtitleView != null) {
            subtitleView.setTextColor(ContextCompat.getColor(getContext(), textColor));
        }
    }
}
