/*
 * Handles picking a reaction from the declare pop-up menu. It refreshes the post's bubble view,
 * sets controllDeclare on the post, closes the menu, and starts the reaction animation from the
 * capsule at the chosen position. It then updates the capsule list with the chosen type and sends
 * a click event carrying the reaction's description. Everything it needs comes in through the
 * constructor, so one instance is bound to one post at one adapter position.
 */
package com.zalbemex.ping.post.feed.provider

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalbemex.ping.business.base.declare.DeclareAnimView
import com.zalbemex.ping.business.base.declare.DeclareConfig
import com.zalbemex.ping.post.api.model.pojo.FeedPostDetail
import com.zalbemex.ping.post.base.util.PostStatHelper
import com.zalbemex.ping.post.databinding.LayoutInteractiveEntryBinding
import com.zalbemex.ping.post.feed.widget.declare.DeclareCapsuleAdapter
import com.zalbemex.ping.post.feed.widget.declare.DeclarePopMenu
import com.zalbemex.ping.post.feed.widget.declare.OnDeclareSelectListener
import com.r2.diablo.sdk.metalog.MetaLogManager

internal class DeclareSelectListener(
    private val impl: AbsPostProviderImpl,
    private val binding: LayoutInteractiveEntryBinding,
    private val detail: FeedPostDetail,
    private val declarePopMenu: DeclarePopMenu,
    private val sourceId: Long,
    private val adapterPosition: Int,
    private val helper: BaseViewHolder,
) : OnDeclareSelectListener {
    override fun onSelect(position: Int, declareConfig: DeclareConfig) {
        AbsPostProviderImpl.updateDeclareBubble(impl, binding.declareBubbleView, create = false, detail)
        detail.controllDeclare = true
        // The capsule lookup runs before the menu is dismissed and before the capsule list is
        // updated, so bubble and anchor come from the list as it was when the user chose.
        val (bubble, anchor) = DeclareCapsuleAdapter.findCapsuleAnchor(binding.rvDeclareCapsule, position)

        declarePopMenu.dismiss()
        DeclareAnimView.startAnim(bubble, declareConfig, anchor, sourceId)
        DeclareCapsuleAdapter.updateDeclareCapsule(
            binding.rvDeclareCapsule,
            detail,
            declareConfig.type,
            1,
            impl.postItemActionListener?.fragmentId ?: 0,
            adapterPosition,
        )
        // spm 上报
        MetaLogManager.getInstance().sendClickForSpm(
            AbsPostProviderImpl.resolveSpmc(impl, adapterPosition, detail),
            "content_reaction_bubble",
            PostStatHelper.instance.buildDeclareParams(
                detail,
                helper.layoutPosition,
                sourceId,
                false,
                declareConfig.desc,
            ),
        )
    }
}
