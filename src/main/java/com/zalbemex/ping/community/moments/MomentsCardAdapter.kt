/*
 * Binds moment cards, handing each MsgItem to one of eight providers picked by its itemType. All
 * eight providers share the view model given to the constructor. After the adapter is built,
 * setCardFrameLayout lets a caller hand one CardFrameLayout to the providers registered for types
 * 1, 2 and 3.
 */
package com.zalbemex.ping.community.moments

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.zalbemex.ping.community.moments.data.IndexMomentsViewModel
import com.zalbemex.ping.community.moments.provider.BottomMomentsProvider
import com.zalbemex.ping.community.moments.provider.CreateMomentProvider
import com.zalbemex.ping.community.moments.provider.EmotionMomentsProvider
import com.zalbemex.ping.community.moments.provider.GameAssetBindingProvider
import com.zalbemex.ping.community.moments.provider.GameAssetNotBindingMomentsProvider
import com.zalbemex.ping.community.moments.provider.H5MomentsProvider
import com.zalbemex.ping.community.moments.provider.EmotionMomentsProvider2
import com.zalbemex.ping.community.moments.provider.OpinionMomentsProvider
import com.zalbemex.ping.community.moments.provider.UnknownMomentsProvider
import com.zalbemex.ping.community.moments.widget.CardFrameLayout
import messagebox.item.MsgItem

/**
 * 动态卡Adapter
 *
 */
class MomentsCardAdapter(viewModel: IndexMomentsViewModel) :
    BaseProviderMultiAdapter<MsgItem>() {
    /**
     * Used only to build the providers in init, so all of them share this one instance.
     */
    private var mViewModel: IndexMomentsViewModel = viewModel


    /**
     * setCardFrameLayout looks up the providers for item types 1, 2 and 3 and casts them to
     * EmotionMomentsProvider2. Those types must be registered here by EmotionMomentsProvider2 subclasses,
     * or the cast throws.
     */
    init {
        addItemProvider(BottomMomentsProvider(mViewModel))
        addItemProvider(CreateMomentProvider(mViewModel))
        addItemProvider(EmotionMomentsProvider(mViewModel))
        addItemProvider(GameAssetBindingProvider(mViewModel))
        addItemProvider(GameAssetNotBindingMomentsProvider(mViewModel))
        addItemProvider(OpinionMomentsProvider(mViewModel))
        addItemProvider(H5MomentsProvider(mViewModel))
        addItemProvider(UnknownMomentsProvider(mViewModel))
    }

    override fun getItemId(position: Int): Long {
        return super.getItemId(position)
    }

    /**
     * The row's itemType goes back unchanged, so it must match a type that one of the eight
     * providers registered in init handles.
     */
    override fun getItemType(data: List<MsgItem>, position: Int): Int {
        return data[position].itemType
    }

    /**
     * Can be called any number of times after construction; each call overwrites the frame held by
     * all three providers.
     */
    fun setCardFrameLayout(cardFrameLayout: CardFrameLayout) {
        val emotionMomentsProvider2: EmotionMomentsProvider2 = getItemProvider(1) as EmotionMomentsProvider2
        val emotionMomentsProvider5: EmotionMomentsProvider2 = getItemProvider(3) as EmotionMomentsProvider2
        val emotionMomentsProvider6: EmotionMomentsProvider2 = getItemProvider(2) as EmotionMomentsProvider2
        // The same CardFrameLayout instance is stored in all three providers, so they share one
        // frame rather than each holding its own.
        emotionMomentsProvider2.cardFrameLayout = cardFrameLayout
        emotionMomentsProvider5.cardFrameLayout = cardFrameLayout
        emotionMomentsProvider6.cardFrameLayout = cardFrameLayout
    }
}
