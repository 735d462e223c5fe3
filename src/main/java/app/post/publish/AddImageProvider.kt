/*
 * Publish image list delegate for view type 0, distinct from PublishImageProvider's type 1, that
 * inflates publish_add_item and binds nothing.
 */
package app.post.publish

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalbemex.boom.R
import com.zalbemex.ping.post.publish.model.pojo.PublishImageItem
import com.zalbemex.ping.uikit.widget.chad.BaseItemDelegate

class AddImageProvider : BaseItemDelegate<PublishImageItem?>() {
    override fun convert(helper: BaseViewHolder, item: PublishImageItem?) {
    }

    override val itemViewType: Int
        get() = 0

    override val layoutId: Int
        get() = R.layout.publish_add_item
}
