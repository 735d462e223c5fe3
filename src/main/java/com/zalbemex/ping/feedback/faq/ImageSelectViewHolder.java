/*
 * Binds one attached image in the feedback image strip: the thumbnail is loaded from the
 * ImageInfo's file path with rounded corners sized from 4.0f through DensityUtil2.dp, and tapping
 * the delete view hands that same ImageInfo to the listener given when the item type was
 * registered. The listener arrives as a plain Object and is called only if it implements
 * ImageDeleteListener, which the fragment uses to remove the entry by reference.
 */
package com.zalbemex.ping.feedback.faq;

import com.zalbemex.ping.mine.profile.model.pojo.ImageInfo;
import android.view.View;
import android.widget.ImageView;

import com.norrirel.adapter.viewholder.ItemViewHolder;
import com.zalbemex.boom.R;
import com.zalbemex.ping.image.util.ImageUtil;

import ext.DensityUtil2;

import imageurl.ImageUrlHelper;

public class ImageSelectViewHolder extends ItemViewHolder<ImageInfo> {

    public static final int ITEM_LAYOUT = R.layout.view_item_selected_image;
    private ImageView mIvImage;
    private View mIvDel;

    public ImageSelectViewHolder(View itemView) {
        super(itemView);
        mIvImage = $(R.id.iv_image);
        mIvDel = $(R.id.iv_del);
    }

    @Override
    public void onBindItemData(ImageInfo imageInfo) {
        super.onBindItemData(imageInfo);
        if (imageInfo != null) {
            ImageUtil.loadRoundedImage(ImageUrlHelper.toFileUrl(imageInfo.path), mIvImage, DensityUtil2.dp(getContext(), 4.0f));
        }
    }

    @Override
    public void onBindItemEvent(final ImageInfo imageInfo, final Object listener) {
        super.onBindItemEvent(imageInfo, listener);

        mIvDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener instanceof ImageDeleteListener) {
                    ((ImageDeleteListener) listener).onImageDelete(imageInfo);
                }
            }
        });
    }

    public interface ImageDeleteListener {
        void onImageDelete(ImageInfo imageInfo);
    }
}
