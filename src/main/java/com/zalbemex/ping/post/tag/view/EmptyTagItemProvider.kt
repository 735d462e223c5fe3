/*
 * Binds the empty-type TagItem into the shared tag row layout as an add prompt: unselected
 * background, plus mark and padding space shown, close mark hidden, and fixed text from a string
 * resource.
 */
package com.zalbemex.ping.post.tag.view

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalbemex.boom.R
import com.zalbemex.ping.uikit.widget.chad.BaseItemDelegate

class EmptyTagItemProvider(viewModel: PostMomentTagListViewModel) :
    BaseItemDelegate<TagItem>() {
    private var viewModel: PostMomentTagListViewModel? = null

    init {
        this.viewModel = viewModel
    }

    override val layoutId: Int
        get() = R.layout.layout_moment_tag_listview_item

    override val itemViewType: Int
        get() = TagItem.TYPE_EMPTY

    /**
     * The item is never read here, since the text comes from a resource. All four visibilities are
     * set on every bind because holders are reused across item types.
     */
    override fun convert(helper: BaseViewHolder, item: TagItem?) {
        helper.getView<View>(R.id.item_bg)
            .setBackgroundResource(R.drawable.post_moment_tag_list_item_bg)

        helper.getView<View>(R.id.plus).visibility = View.VISIBLE
        helper.getView<View>(R.id.close).visibility = View.GONE

        helper.getView<View>(R.id.content).visibility = View.VISIBLE
        helper.getView<View>(R.id.padding_space).visibility = View.VISIBLE
        val content: TextView = helper.getView(R.id.content)
        content.setText(R.string.post_moment_tag_empty)
    }
}
