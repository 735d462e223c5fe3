/*
 * Binds view type 1 of the publish image list. Each item shows a picture loaded from its local
 * path, or from its url when the path is empty, plus overlay views chosen by its status.
 */
package com.zalbemex.ping.post.publish.viewholder

import android.text.TextUtils
import android.widget.ImageView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalbemex.ping.image.util.ImageUtil
import com.zalbemex.boom.R
import com.zalbemex.ping.post.publish.model.pojo.PublishImageItem
import com.zalbemex.ping.uikit.widget.chad.ChadLogItemProvider
import com.taobao.phenix.request.SchemeInfo

class PublishImageItemProvider : ChadLogItemProvider<PublishImageItem>() {
    override val itemViewType: Int
        get() = 1

    override val layoutId: Int
        get() = R.layout.publish_imge_item

    override fun convert(helper: BaseViewHolder, item: PublishImageItem?) {
        item ?: return
        val ivImage = helper.getView<ImageView>(R.id.iv_image)
        if (!TextUtils.isEmpty(item.path)) {
            // The tag remembers the source last loaded into this view, so rebinding the same item
            // skips reloading, for instance after only its status changed. A recycled view with a
            // different source loads afresh.
            if (ivImage.tag == null || ivImage.tag != item.path) {
                ivImage.tag = item.path
                ImageUtil.loadImage(SchemeInfo.wrapFile(item.path), ivImage)
            }
        } else {
            if (ivImage.tag == null || ivImage.tag != item.url) {
                ivImage.tag = item.url
                ImageUtil.loadImage(item.url, ivImage)
            }
        }
        // Status 0 hides all four overlays. Status 1 shows the mask, loading and delete views, 2
        // shows only delete, and 3 shows the mask, error and delete views. Any other value keeps
        // the visibility from the view's earlier binding.
        when (item.status) {
            0 -> {
                helper.setVisible(R.id.iv_mask, false)
                helper.setVisible(R.id.iv_loading, false)
                helper.setVisible(R.id.tv_error, false)
                helper.setVisible(R.id.iv_del, false)
            }
            1 -> {
                helper.setVisible(R.id.iv_mask, true)
                helper.setVisible(R.id.iv_loading, true)
                helper.setVisible(R.id.tv_error, false)
                helper.setVisible(R.id.iv_del, true)
            }
            2 -> {
                helper.setVisible(R.id.iv_mask, false)
                helper.setVisible(R.id.iv_loading, false)
                helper.setVisible(R.id.tv_error, false)
                helper.setVisible(R.id.iv_del, true)
            }
            3 -> {
                helper.setVisible(R.id.iv_mask, true)
                helper.setVisible(R.id.iv_loading, false)
                helper.setVisible(R.id.tv_error, true)
                helper.setVisible(R.id.iv_del, true)
            }
        }

    }


}
