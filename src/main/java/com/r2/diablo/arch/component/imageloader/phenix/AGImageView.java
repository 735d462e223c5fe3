/*
 * An image view that adds nothing to the URL-loading view it extends; each of its three
 * constructors only passes its arguments up, matching the standard View constructor forms.
 */
package com.r2.diablo.arch.component.imageloader.phenix;

import android.content.Context;
import android.util.AttributeSet;

import com.taobao.uikit.extend.feature.view.TUrlImageView;

/**
 * 按 URL 加载图片的 ImageView（Phenix）
 */
public class AGImageView extends TUrlImageView {

    public AGImageView(Context context) {
        super(context);
    }

    public AGImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AGImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
