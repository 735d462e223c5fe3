/*
 * Shows tag items with one of three providers, chosen by each item's itemType, all sharing one
 * view model; taps on the close view are reported as child clicks.
 */
package com.zalbemex.ping.post.tag.view

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.zalbemex.boom.R

class PostMomentTagListAdapter(private var mViewModel: PostMomentTagListViewModel) :
    BaseProviderMultiAdapter<TagItem>(null) {
    override fun getItemId(position: Int): Long {
        return super.getItemId(position)
    }

    init {
        addItemProvider(EmptyTagItemProvider(mViewModel))
        addItemProvider(CustomTagItemProvider(mViewModel))
        addItemProvider(NoCloseTagItemProvider(mViewModel))
        addChildClickViewIds(R.id.close)
    }

    override fun getItemType(data: List<TagItem>, position: Int): Int {
        return data[position].itemType
    }
}
