/*
 * Binds a list of MsgItem rows for pinned moments, handing each row to one of four providers
 * chosen by its itemType, and adds a load-more footer through LoadMoreModule. All four providers
 * receive the same view model passed to the constructor. After each bind, the adapter clears the
 * background of the load-more footer's containers so the footer shows whatever lies behind the
 * list.
 */
package com.zalbemex.ping.community.moments

import android.view.View
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalbemex.ping.community.moments.data.IndexMomentsViewModel
import com.zalbemex.ping.community.moments.follow.model.provider.DingedEmotionMomentsProvider
import com.zalbemex.ping.community.moments.follow.model.provider.DingedEmotionMomentsVariant3Provider
import com.zalbemex.ping.community.moments.follow.model.provider.DingedEmotionMomentsVariant4Provider
import com.zalbemex.ping.community.moments.follow.model.provider.DingedOpinionMomentsProvider
import messagebox.item.MsgItem

class DingedMomentsAdapter(viewModel: IndexMomentsViewModel) : BaseProviderMultiAdapter<MsgItem>(), LoadMoreModule {
    /**
     * Kept only to pass to the providers in init, so every provider works against the same
     * instance.
     */
    private var mViewModel: IndexMomentsViewModel = viewModel

    init {
        addItemProvider(DingedEmotionMomentsProvider(mViewModel))
        addItemProvider(DingedOpinionMomentsProvider(mViewModel))
        addItemProvider(DingedEmotionMomentsVariant3Provider(mViewModel))
        addItemProvider(DingedEmotionMomentsVariant4Provider(mViewModel))
    }

    override fun getItemId(position: Int): Long {
        return super.getItemId(position)
    }

    override fun getItemType(data: List<MsgItem>, position: Int): Int {
        // The row's own itemType is returned unchanged, so it must equal the type handled by one
        // of the four providers registered in init.
        return data[position].itemType
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // The base binding runs first. The lookups below then fetch the loading, failed and end
        // views from this holder, and a null result skips that view.
        super.onBindViewHolder(holder, position)

        // 加载更多视图的父布局背景设为透明
        val view = loadMoreModule.loadMoreView.getLoadingView(holder)
        val error = loadMoreModule.loadMoreView.getLoadFailView(holder)
        val end = loadMoreModule.loadMoreView.getLoadEndView(holder)
        if (view != null) {
            val parent = view.parent
            if (parent is View) {
                parent.setBackgroundColor(context.resources.getColor(android.R.color.transparent))
            }
        }
        if (error != null) {
            val parent = error.parent
            if (parent is View) {
                parent.setBackgroundColor(context.resources.getColor(android.R.color.transparent))
            }
        }
        if (end != null) {
            val parent = end.parent
            if (parent is View) {
                parent.setBackgroundColor(context.resources.getColor(android.R.color.transparent))
            }
        }
    }
}
