/*
 * Shows the emoji panel: a seven-column grid of every emoji from EmojiManager and a horizontal row
 * of up to seven recently used emojis stored through EmojiStorage. A tap in either list goes to
 * the registered listener, moves the emoji to the front of the recent list, saves the names and
 * logs a select event. The recent row is redrawn only by refreshRecentList, not by the tap itself.
 * When no emojis are loaded, an error state with retry fetches common info, lets EmojiManager
 * parse it, and fills the grid again.
 */
package com.zalbemex.ping.uikit.emoji

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.zalbemex.boom.location.CommonInfoCallback
import com.zalbemex.boom.location.api.LocationApi
import com.zalbemex.ping.commonobject.recommend.CommonInfo
import com.zalbemex.ping.commonobject.recommend.Emoji
import com.zalbemex.ping.uikit.databinding.LayoutEmojiPanelViewBinding
import com.r2.diablo.sdk.metalog.MetaLogManager
import ext.hide
import ext.show
import service.ServiceLocator

class EmojiPanelView : FrameLayout {
    /**
     * Names and Emoji objects are kept index-aligned, newest first, because addRecentEmoji removes
     * the same index from both.
     */
    private val recentEmojiNames = mutableListOf<String>()
    private val recentEmojis = mutableListOf<Emoji>()

    /**
     * Inflated without attaching; setupViews adds the root as this frame's only child.
     */
    private val binding = LayoutEmojiPanelViewBinding.inflate(
        LayoutInflater.from(context), this, false
    )

    /**
     * Both are created in setupRecyclerViews, which setupViews calls before loading recents or
     * showing the grid, since those touch the adapters.
     */
    private lateinit var allEmojiAdapter: EmojiAdapter
    private lateinit var recentEmojiAdapter: EmojiAdapter

    private var clickListener: OnEmojiPanelClickListener? = null

    constructor(context: Context) : super(context) {
        setupViews()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setupViews()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        setupViews()
    }

    private fun setupViews() {
        // All three constructors run this same sequence.
        addView(binding.root)
        setupRecyclerViews()
        loadRecentEmojis()
        showAllEmojis()
    }

    private fun setupRecyclerViews() {
        // 隐藏 recent 表情相关 UI 组件
        hide(binding.tvRecent)
        hide(binding.rvRecentEmoji)

        // 最近使用表情
        binding.rvRecentEmoji.apply {
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            val layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            this.layoutManager = layoutManager
            recentEmojiAdapter = EmojiAdapter()
            adapter = recentEmojiAdapter
        }

        // 全部表情
        binding.rvAllEmoji.apply {
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            // Seven emojis per row in the full grid.
            val layoutManager = GridLayoutManager(context, 7)
            this.layoutManager = layoutManager
            allEmojiAdapter = EmojiAdapter()
            adapter = allEmojiAdapter
        }

        // Forwards the emoji, records it as recent and logs it; the recent row itself is not
        // redrawn here.
        allEmojiAdapter.setOnItemClickListener { _, _, position ->
            val emoji = allEmojiAdapter.getItem(position)
            clickListener?.onEmojiClicked(emoji)
            addRecentEmoji(emoji)
            // 上报
            MetaLogManager.newBuilder().setSpmBlock("sticker_pannel_vir")
                .setEventName("select")
                .addProperty("position", "0")
                .addProperty("ac_item", emoji.emojiName)
                .addProperty("ac_type", "all")
                .commit()
        }
        recentEmojiAdapter.setOnItemClickListener { _, _, position ->
            val emoji = recentEmojiAdapter.getItem(position)
            clickListener?.onRecentEmojiClicked(emoji)
            addRecentEmoji(emoji)
                        // 上报
            MetaLogManager.newBuilder().setSpmBlock("sticker_pannel_vir")
                .setEventName("select")
                .addProperty("position", "0")
                .addProperty("ac_item", emoji.emojiName)
                .addProperty("ac_type", "recents")
                .commit()
        }

        binding.ivDelete.setOnClickListener {
            clickListener?.onDelete()
        }

        // Retry reloads from the network rather than rereading EmojiManager.
        binding.agListViewTemplateLayoutState.setOnRetryListener {
            loadCommonInfo()
        }

        // An empty listener makes the panel clickable, so taps on its blank areas stop at the
        // panel.
        setOnClickListener {}
    }

    private fun showAllEmojis() {
        val emojiList = EmojiManager.emojiList
        // An empty list shows the retry error state instead of an empty grid.
        if (emojiList.isEmpty()) {
            binding.agListViewTemplateLayoutState.showErrorState("未能加载表情，请点击重试")
        } else {
            allEmojiAdapter.setList(emojiList)
            binding.agListViewTemplateLayoutState.showContentState()
        }
    }

    private fun loadRecentEmojis() {
        val names = EmojiStorage.loadRecentEmojis()
        recentEmojis.clear()
        names.forEach { name ->
            if (EmojiManager.emojiMap.containsKey(name)) {
                // Names missing from EmojiManager's map are skipped, and each kept entry takes its
                // icon from the map.
                recentEmojis.add(
                    Emoji(EmojiManager.emojiMap[name]!!.icon, name)
                )
            }
        }
        // With nothing valid stored, recentEmojiNames is left untouched.
        if (recentEmojis.isEmpty()) {
            hide(binding.tvRecent)
            hide(binding.rvRecentEmoji)
        } else {
            show(binding.tvRecent)
            show(binding.rvRecentEmoji)
            recentEmojiNames.clear()
            recentEmojis.forEach {
                recentEmojiNames.add(it.emojiName)
            }
            // A fresh list is handed to the adapter, so later edits to recentEmojis do not reach
            // it directly.
            recentEmojiAdapter.setList(ArrayList<Emoji>().also {
                it.addAll(recentEmojis)
            })
        }
    }

    private fun loadCommonInfo() {
        // The service comes from ServiceLocator; both callbacks end in either the filled grid or
        // the error state.
        ServiceLocator.get(
            LocationApi::class.java
        ).getCommonInfo(object : CommonInfoCallback {
            // Parsing finishes asynchronously through the listener, and showAllEmojis then rereads
            // EmojiManager.emojiList.
            override fun onSuccess(code: String, commonInfo: CommonInfo) {
                // 解析表情
                EmojiManager.syncEmoji(commonInfo, object : ParseCompleteListener {
                    override fun parseComplete() {
                        showAllEmojis()
                    }
                })
            }

            // Logs the failure and shows the error state again, so retry stays available.
            override fun onFailure(code: String, message: String) {
                Log.w("EmojiPanelView", "首页通用信息接口加载失败 code = $code" + "message = $message")
                binding.agListViewTemplateLayoutState.showErrorState("未能加载表情，请点击重试")
            }

        })
    }

    private fun addRecentEmoji(emoji: Emoji) {
        // 如果已存在就移除思系最前边
        var currentIndex = -1
        // Finds the index of the last entry whose name matches.
        recentEmojis.withIndex().forEach {
            if (it.value.emojiName == emoji.emojiName) {
                currentIndex = it.index
            }
        }
        // 如果不存在就加到最前边
        if (currentIndex != -1) {
            recentEmojis.removeAt(currentIndex)
            recentEmojiNames.removeAt(currentIndex)
        } else {
            // 不能超过7个
            if (recentEmojis.size >= 7) {
                // Drops the oldest entry so that the insert below keeps at most seven; a repeated
                // emoji is only moved, e.g. [A,B,C] with B tapped becomes [B,A,C].
                recentEmojis.removeAt(recentEmojis.size - 1)
            }
            if (recentEmojiNames.size >= 7) {
                recentEmojiNames.removeAt(recentEmojiNames.size - 1)
            }
        }
        recentEmojis.add(0, emoji)
        recentEmojiNames.add(0, emoji.emojiName)
        // The full name list is saved after every tap, newest first.
        EmojiStorage.saveRecentEmojis(recentEmojiNames)
    }

    /**
     * EmojiKeyboardHelper calls this on each emotion button tap; it only shows the row and never
     * hides it.
     */
    fun refreshRecentList() {
        if (recentEmojis.size > 0) {
            show(binding.tvRecent)
            show(binding.rvRecentEmoji)
        }
        recentEmojiAdapter.setList(arrayListOf<Emoji>().also {
            it.addAll(recentEmojis)
        })
    }

    fun setOnEmojiPanelClickListener(emojiPanelClickListener: OnEmojiPanelClickListener) {
        clickListener = emojiPanelClickListener
    }

    /**
     * Implemented by the host, which receives taps from both lists and the delete button.
     */
    interface OnEmojiPanelClickListener {
        fun onEmojiClicked(emoji: Emoji)
        fun onRecentEmojiClicked(emoji: Emoji)
        fun onDelete()
    }
}
