package com.zalbemex.ping.image.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The image view that layouts name. Where the image factory is installed on the inflater
 * (BaseActivityDelegateImpl.ImageViewFactory) the tag is handed to the image loader; elsewhere it
 * is inflated as this plain image view.
 */
public class NorrirelImageView extends AppCompatImageView {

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
