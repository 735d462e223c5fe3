/*
 * Fixed presets of a title string, a subtitle string and an image, which AGStateLayout passes to
 * its empty and error panels. Each preset has subtitle 0, which the panels read as no subtitle.
 * The dark variants differ from their light pair only in the image.
 */
package com.zalbemex.ping.uikit.widget.stateview;

import androidx.annotation.DrawableRes;
import androidx.annotation.RawRes;
import androidx.annotation.StringRes;

import com.zalbemex.boom.R;

public enum StateViewStyle {
    /**
     * 网络请求重试
     */
    NETWORK_ERROR(R.string.ng_error_network_title, 0, R.drawable.blank_img_connect),
    /**
     * 发生未知错误
     */
    COMMON_ERROR(R.string.ng_general_title, 0, R.drawable.blank_img_error),
    /**
     * 网络请求重试
     */
    NETWORK_ERROR_DARK(R.string.ng_error_network_title, 0, R.drawable.blank_img_connect_fordark),
    /**
     * 发生未知错误
     */
    COMMON_ERROR_DARK(R.string.ng_general_title, 0, R.drawable.blank_img_error_fordark),
    /**
     * 空内容提示
     */
    CONTENT_EMPTY(R.string.empty_title, 0, R.drawable.blank_img_none),
    ;

    /**
     * Resource ids in which 0 means none, since the content views apply only ids above 0.
     */
    public final int titleId;
    public final int subTitleId;
    public final int drawableId;

    StateViewStyle(@StringRes int titleId, @StringRes int subTitleId, @DrawableRes @RawRes int drawableId) {
        this.titleId = titleId;
        this.subTitleId = subTitleId;
        this.drawableId = drawableId;
    }
}
