/*
 * Binds a custom-type TagItem into the shared tag row layout in its selected style: selected
 * background, close mark shown, plus mark and padding space hidden, and the tag's name as the
 * text.
 */
package com.zalbemex.ping.post.tag.view

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalbemex.boom.R
import com.zalbemex.ping.uikit.widget.chad.BaseItemDelegate

class CustomTagItemProvider(viewModel: PostMomentTagListViewModel) :
    BaseItemDelegate<TagItem>() {
    private var viewModel: PostMomentTagListViewModel? = null

    init {
        this.viewModel = viewModel
    }

    override val layoutId: Int
        get() = R.layout.layout_moment_tag_listview_item

    override val itemViewType: Int
        get() = TagItem.TYPE_CUSTOM

    /**
     * Every visibility is set on each bind, so a reused holder keeps no state from another item
     * type. A null item or tagInfo leaves the text null.
     */
    override fun convert(helper: BaseViewHolder, item: TagItem?) {
        helper.getView<View>(R.id.item_bg)
            .setBackgroundResource(R.drawable.post_moment_tag_list_item_bg_selected)

        helper.getView<View>(R.id.plus).visibility = View.GONE
        helper.getView<View>(R.id.close).visibility = View.VISIBLE

        helper.getView<View>(R.id.content).visibility = View.VISIBLE
        helper.getView<View>(R.id.padding_space).visibility = View.GONE
        val content: TextView = helper.getView(R.id.content)
        content.text = item?.tagInfo?.tagName
    }
}
