/*
 * Shows one picked image in a list cell and puts a mask, spinner or error label over it according
 * to the item's uploadStatus. The image comes from the local file path when one is set and from
 * the URL otherwise. Binding is done in two passes: onBindItemData refreshes the image and
 * overlays, and onBindItemEvent connects the delete button, the error label and the image to an
 * ImageActionListener passed in as a plain Object.
 */
package com.zalbemex.ping.im.post.publish;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.norrirel.adapter.viewholder.ItemViewHolder;
import com.zalbemex.boom.R;
import com.zalbemex.ping.image.util.ImageUtil;

import imageurl.ImageUrlHelper;

public class ImageSelectViewHolder extends ItemViewHolder<ImageInfo> {
    public static final int ITEM_LAYOUT = R.layout.layout_comment_image_select_item;

    private ImageView mIvImage;
    private View mIvDel;
    private TextView mTvError;
    private View mIvMask;
    private View mIvLoading;


    public ImageSelectViewHolder(View itemView) {
        super(itemView);
        mIvImage = $(R.id.iv_image);
        mIvDel = $(R.id.iv_del);
        mIvMask = $(R.id.iv_mask);
        mIvLoading = $(R.id.iv_loading);
        mTvError = $(R.id.tv_error);
    }

    @Override
    public void onBindItemData(ImageInfo imageInfo) {
        super.onBindItemData(imageInfo);

        // A null item leaves the cell exactly as the last bind left it.
        if (imageInfo != null) {
            if (!TextUtils.isEmpty(imageInfo.localPath)) {
                // The tag holds the source last loaded into this view, so rebinding the same item
                // skips a reload, while a recycled cell that now shows another image gets a new
                // source and reloads.
                if(mIvImage.getTag() == null || !mIvImage.getTag().equals(imageInfo.localPath)) {
                    mIvImage.setTag(imageInfo.localPath);
                    ImageUtil.loadImage(ImageUrlHelper.toFileUrl(imageInfo.localPath), mIvImage);
                }
            } else {
                if(mIvImage.getTag() == null || !mIvImage.getTag().equals(imageInfo.url)) {
                    mIvImage.setTag(imageInfo.url);
                    ImageUtil.loadImage(imageInfo.url, mIvImage);
                }
            }
            // Values 0 and 2 give the same result, with all overlays hidden; 1 shows the mask and
            // spinner; 3 shows the mask and error label. Any other value matches no case and keeps
            // the overlays a previous bind set, which a recycled cell may carry over.
            switch (imageInfo.uploadStatus) {
                case 0:
                    mIvMask.setVisibility(View.GONE);
                    mIvLoading.setVisibility(View.GONE);
                    mTvError.setVisibility(View.GONE);
                    break;
                case 1:
                    mIvMask.setVisibility(View.VISIBLE);
                    mIvLoading.setVisibility(View.VISIBLE);
                    mTvError.setVisibility(View.GONE);
                    break;
                case 2:
                    mIvMask.setVisibility(View.GONE);
                    mIvLoading.setVisibility(View.GONE);
                    mTvError.setVisibility(View.GONE);
                    break;
                case 3:
                    mIvMask.setVisibility(View.VISIBLE);
                    mIvLoading.setVisibility(View.GONE);
                    mTvError.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    @Override
    public void onBindItemEvent(final ImageInfo imageInfo, final Object listener) {
        super.onBindItemEvent(imageInfo, listener);
        // Listeners are set again on every bind and capture this bind's item, so a recycled cell
        // reports the item it shows now.
        mIvDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null listener, or one that is not an ImageActionListener, makes the click do
                // nothing.
                if (listener instanceof ImageActionListener) {
                    ((ImageActionListener) listener).onDeleteClick(imageInfo);
                }
            }
        });
        mTvError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener instanceof ImageActionListener) {
                    ((ImageActionListener) listener).onErrorClick(imageInfo);
                }
            }
        });
        mIvImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener instanceof ImageActionListener) {
                    ((ImageActionListener) listener).onImageClick(imageInfo);
                }
            }
        });
    }

    /**
     * Callbacks for the three tappable parts of a cell, each given the item bound when the click
     * listener was set.
     */
    public interface ImageActionListener {
        void onDeleteClick(ImageInfo imageInfo);
        void onErrorClick(ImageInfo imageInfo);
        void onImageClick(ImageInfo imageInfo);
    }
}
