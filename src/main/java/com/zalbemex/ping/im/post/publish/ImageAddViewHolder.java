/*
 * View holder for the add-image cell; it binds no data or events of its own and only names its
 * layout resource.
 */
package com.zalbemex.ping.im.post.publish;

import android.view.View;

import com.norrirel.adapter.viewholder.ItemViewHolder;
import com.zalbemex.boom.R;

public class ImageAddViewHolder extends ItemViewHolder<Object> {
    public static final int ITEM_LAYOUT = R.layout.layout_comment_image_add_item;

    public ImageAddViewHolder(View itemView) {
        super(itemView);
    }
}
