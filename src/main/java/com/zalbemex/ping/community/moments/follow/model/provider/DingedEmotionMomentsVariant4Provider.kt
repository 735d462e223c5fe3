/*
 * Binds the same row as DingedEmotionMomentsProvider, but under item view type 4 instead of 1.
 */
package com.zalbemex.ping.community.moments.follow.model.provider

import com.zalbemex.ping.community.moments.data.IndexMomentsViewModel

open class DingedEmotionMomentsVariant4Provider constructor(viewModel: IndexMomentsViewModel) :
    DingedEmotionMomentsProvider(viewModel) {

    override val itemViewType: Int
        get() = 4

}
