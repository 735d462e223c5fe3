/*
 * Supplies view type 0 and its layout for the add cell of the publish image list. convert binds no
 * item data, so the cell shows its layout unchanged.
 */
package com.zalbemex.ping.post.publish.viewholder

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalbemex.boom.R
import com.zalbemex.ping.post.publish.model.pojo.PublishImageItem
import com.zalbemex.ping.uikit.widget.chad.ChadLogItemProvider

class PublishAddItemProvider : ChadLogItemProvider<PublishImageItem>() {
    override val itemViewType: Int
        get() = 0

    override val layoutId: Int
        get() = R.layout.publish_add_item

    override fun convert(helper: BaseViewHolder, item: PublishImageItem?) {

    }


}
