/*
 * Builds a settings row that shows a drawable resource in an image view, with the click listener
 * attached to that image view instead of the row. The Builder passes the id, drawable resource and
 * listener to the constructor, and render() inflates the layout and binds both.
 */
package com.zalbemex.ping.settings.base.item;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.norrirel.uikit.tool.DrawableCompat;
import com.zalbemex.boom.R;
import com.zalbemex.ping.settings.base.SettingItem;
import com.zalbemex.ping.settings.base.widget.SettingLayout;

public class ImageSettingItem extends SettingItem {

    /**
     * Drawable resource id applied at render time.
     */
    private int mResId;
    private View.OnClickListener mListener;

    /**
     * The listener is kept locally and not passed to the base class, so only the image itself
     * responds to taps.
     */
    public ImageSettingItem(String id, @DrawableRes int resId, View.OnClickListener listener) {
        super(id, null);
        mResId = resId;
        mListener = listener;
    }

    @Override
    protected View render(SettingLayout parent, LayoutInflater inflater) {
        View v = inflater.inflate(R.layout.setting_item_image, parent, false);
        ImageView imageView = (ImageView) v.findViewById(R.id.image);
        // The drawable is set as the view's background, so it is scaled to the view's bounds
        // rather than drawn as image content.
        imageView.setBackground(DrawableCompat.getDrawable(parent.getContext(), mResId));
        imageView.setOnClickListener(mListener);
        return v;
    }


    public static class Builder{

        private String id;
        private @DrawableRes int resId;
        private View.OnClickListener onClickListener;

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setResId(int resId) {
            this.resId = resId;
            return this;
        }

        public Builder setOnClickListener(View.OnClickListener onClickListener) {
            this.onClickListener = onClickListener;
            return this;
        }

        /**
         * Passes the collected values straight to the public constructor.
         */
        public ImageSettingItem build()
        {
            return new ImageSettingItem(this.id, this.resId, this.onClickListener);
        }
    }
}
