package com.zalbemex.ping.image.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.taobao.uikit.extend.feature.view.TUrlImageView;

/**
 * The image view that layouts name. Where the image factory is installed on the inflater
 * (BaseActivityDelegateImpl.ImageViewFactory) the tag is handed to the image loader, whose
 * PhenixImageView extends this class, so the view bindings' NorrirelImageView fields take it;
 * elsewhere it is inflated as this plain image view.
 */
public class NorrirelImageView extends TUrlImageView {

    public NorrirelImageView(Context context) {
        super(context);
    }

    public NorrirelImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NorrirelImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
