package app.post.publish

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalbemex.boom.R
import com.zalbemex.ping.post.publish.model.pojo.PublishImageItem
import com.zalbemex.ping.uikit.widget.chad.BaseItemDelegate

class AddImageProvider : BaseItemDelegate<PublishImageItem?>() {
    /**
     * Nothing to bind. The add tile shows only its layout.
     */
    override fun convert(helper: BaseViewHolder, item: PublishImageItem?) {
    }

    override fun getItemViewType(): Int {
        // Type 0, distinct from the 1 used by PublishImageProvider.
        return 0
    }

    override fun getLayoutId(): Int {
        return R.layout.publish_add_item
    }
}
