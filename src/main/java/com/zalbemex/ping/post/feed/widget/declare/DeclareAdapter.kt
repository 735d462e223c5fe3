/*
 * Binds each DeclareConfig to a declare_pop_menu_item row by loading its midImg into iv_declare
 * through ImageUtil. No other view in the row is bound.
 */
package com.zalbemex.ping.post.feed.widget.declare

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalbemex.ping.business.base.declare.DeclareConfig
import com.zalbemex.ping.image.util.ImageUtil
import com.zalbemex.boom.R

class DeclareAdapter : BaseQuickAdapter<DeclareConfig, BaseViewHolder>(R.layout.declare_pop_menu_item) {

    override fun convert(holder: BaseViewHolder, item: DeclareConfig) {
        ImageUtil.loadImage(item.midImg, holder.getView<ImageView>(R.id.iv_declare), 0)
    }
}
