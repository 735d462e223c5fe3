/*
 * A multi-type feed adapter that registers a MomentPostProvider for item types 100, 101 and 102,
 * and each provider reports post actions back to this adapter. setSceneType forwards a scene type
 * to all three providers. On every bind it restyles the load-more end view according to the tab
 * type. When type is 0 the end view becomes a tappable "continue loading" prompt that calls the
 * reload function. For any other type the library's original text and colors come back.
 */
package com.zalbemex.ping.topic.topicsquare.dynamic

import adapter.AdapterExtension
import android.content.res.ColorStateList
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalbemex.boom.R
import app.post.feed.MomentPostProvider
import app.post.feed.PostActionListener
import messagebox.item.MsgItem

abstract class TopicDynamicTabAdapter(
    var type: Int,
    isShowTopicLight: Boolean,
    sceneType: Int
) : BaseProviderMultiAdapter<MsgItem>(), AdapterExtension, PostActionListener {

    /**
     * Does nothing until setReloadFunc is called. It only runs when the end view is tapped while
     * type is 0.
     */
    private var mReloadFunc: (() -> Unit) = {}

    /**
     * Holds the end view's original text and colors, taken before this adapter first overwrites
     * them, so they can be restored when type changes away from 0.
     */
    private var mDefaultEndText: CharSequence? = null
    private var mDefaultEndColors: ColorStateList? = null

    init {
        addItemProvider(MomentPostProvider(100, true, isShowTopicLight = isShowTopicLight, sceneType = sceneType)
            .apply {
                setActionListener(this@TopicDynamicTabAdapter)
            })
        addItemProvider(MomentPostProvider(101, true, isShowTopicLight = isShowTopicLight, sceneType = sceneType)
            .apply {
                setActionListener(this@TopicDynamicTabAdapter)
            })
        addItemProvider(MomentPostProvider(102, true, isShowTopicLight = isShowTopicLight, sceneType = sceneType)
            .apply {
                setActionListener(this@TopicDynamicTabAdapter)
            })
    }

    /**
     * The casts only hold because init registers a MomentPostProvider under each of these three
     * types.
     */
    fun setSceneType(sceneType: Int) {
        (getItemProvider(100) as MomentPostProvider).setSceneType(sceneType)
        (getItemProvider(101) as MomentPostProvider).setSceneType(sceneType)
        (getItemProvider(102) as MomentPostProvider).setSceneType(sceneType)
    }

    fun setReloadFunc(reloadFunc: () -> Unit) {
        mReloadFunc = reloadFunc
    }

    fun setTabType(type: Int) {
        this.type = type
    }

    /**
     * Uses MsgItem.itemType as the provider key, so only items typed 100, 101 or 102 match a
     * provider registered here.
     */
    override fun getItemType(data: List<MsgItem>, position: Int): Int {
        return data[position].itemType
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        loadMoreModule.loadMoreView.getLoadEndView(holder)?.let {
            // A null mDefaultEndColors means "not captured yet". A TextView's textColors is
            // non-null, so the capture happens once, on the first bind.
            if (it is TextView && mDefaultEndColors == null) {
                mDefaultEndText = it.text
                mDefaultEndColors = it.textColors
            }
            // Example: type 0 shows the prompt in a light color and tapping it calls mReloadFunc.
            // After setTabType(1), the next bind takes the else branch.
            if (it is TextView && type == 0) {
                it.text = context.getString(R.string.topic_continue_load_post_tips)
                it.setTextColor(context.resources.getColor(R.color.color_text_light))
                it.setOnClickListener {
                    mReloadFunc()
                }
            } else if (it is TextView) {
                it.text = mDefaultEndText
                mDefaultEndColors?.let { colors -> it.setTextColor(colors) }
                // setOnClickListener makes a view clickable even when passed null, so isClickable
                // must be reset afterwards to undo the type-0 tap behaviour.
                it.setOnClickListener(null)
                it.isClickable = false
            }
        }
    }

}
