/*
 * A bubble-shaped horizontal strip that lists declare configs and reports taps. It falls back to
 * AchievementManager's configs whenever no list, or an empty one, is supplied. A tap only acts
 * when the user is logged in. It then passes the position and the tapped config to the listener
 * set through setOnClickDeclareItemListener, and stores false under the first-guide key. That key
 * is written even when no listener has been set.
 */
package com.zalbemex.ping.post.feed.widget.declare

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.zalbemex.ping.business.base.declare.DeclareConfig
import com.zalbemex.ping.post.databinding.DeclareBubbleViewBinding
import com.r2.diablo.base.localstorage.DiablobaseLocalStorage
import account.login.LoginHelper
import ui.recycler.AchievementManager
import ext.DensityUtil

class DeclareBubbleView: LinearLayout {

    /**
     * Inflated with attachToRoot false, so initView must add the root to this layout itself.
     */
    private val binding = DeclareBubbleViewBinding.inflate(LayoutInflater.from(context), this, false)
    private var clickListener: DeclareSelectListener? = null

    /**
     * At a density of 2, 2.5dp is 5px. That padding is added to every side of the root.
     */
    private val innerPadding = DensityUtil.dpToPx(2.5f).toFloat()
    /**
     * Only the bottom padding also gets arrowHeight, which keeps the list clear of the extra space
     * below it.
     */
    private val arrowHeight = DensityUtil.dpToPx(7f).toFloat()

    // Must be set up before init runs initView()
    private val declareAdapter  by lazy { DeclareAdapter() }

    constructor(context: Context): super(context)
    constructor(context: Context, attrs: AttributeSet): super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int): super(context, attrs, defStyleAttr)

    init {
        initView()
    }

    private fun initView() {
        binding.root.also {
            addView(it)

            // 为方便绘制，给父布局设定 Padding
            it.setPadding(
                (it.paddingLeft + innerPadding).toInt(),
                (it.paddingTop + innerPadding).toInt(),
                (it.paddingRight + innerPadding).toInt(),
                (it.paddingBottom + innerPadding + arrowHeight).toInt()
            )
            it.background = BubbleDrawable(binding.root, binding.root, DensityUtil.dpToPx(7f), DensityUtil.dpToPx(29f).toFloat(), context)
        }
        binding.rvDeclare.also {
            it.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            (it.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            it.adapter = declareAdapter
        }
        declareAdapter.setList(AchievementManager.getDeclareConfigs())
        declareAdapter.setOnItemClickListener { _, _, pos ->
            LoginHelper.runIfLoggedIn {
                clickListener?.onSelect(pos, declareAdapter.data[pos])
                DiablobaseLocalStorage.getInstance().put("post_declare_first_guide", false)
            }
        }
    }

    fun setDeclareList(declareImgInfoList: List<DeclareConfig>?) {
        // Both null and an empty list restore the default configs, so the strip is refilled rather
        // than left empty.
        if (!declareImgInfoList.isNullOrEmpty()) {
            declareAdapter.setList(declareImgInfoList)
        } else {
            declareAdapter.setList(AchievementManager.getDeclareConfigs())
        }
    }

    fun setOnClickDeclareItemListener(listener: DeclareSelectListener) {
        this.clickListener = listener
    }

}
