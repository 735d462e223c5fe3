/*
 * Shows a topic tree node as a small icon. If the node has an icon it loads that image; otherwise
 * it fills the background with the node's color, or a random palette color, and shows the name.
 * The binding is inflated in the constructor and reset to the empty dot state, and setData then
 * drives every update.
 */
package com.zalbemex.ping.topic.widget

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.zalbemex.ping.image.util.ImageUtil
import com.zalbemex.boom.R
import com.zalbemex.ping.topic.databinding.LayoutTopicTreeIconBinding
import com.zalbemex.ping.topic.model.TopicTreeNode
import ext.hide
import ext.show
import java.util.Random

/**
 * 兴趣标签图标
 */
open class TopicTreeIconView : FrameLayout {
    companion object {
        /**
         * Shared by all instances, so random colors come from one generator.
         */
        val random = Random()
    }

    var mBinding: LayoutTopicTreeIconBinding? = null
    /**
     * Fallback palette of ARGB hex strings for nodes without a usable color.
     */
    var colorList = mutableListOf<String>(
            "#FFCC4A30", "#FFCC7806", "#FFBD9C00", "#FF84AD0F"
            , "#FF4DB300", "#FF00B366", "#FF00B394", "#FF0091CC", "#FF0260CC"
            , "#FF4827CC", "#FF843ACC", "#FFA032CC", "#FFCC3EB2", "#FFCC3654")

    constructor(context: Context): this(context, null)

    constructor(context: Context, attrs: AttributeSet?): this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): this(context, attrs, defStyleAttr, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int): super(context, attrs, defStyleAttr, defStyleRes) {
        initBinding(context)
    }

    /**
     * Returns a random palette color when the string is null or empty, or when Color.parseColor
     * rejects it with IllegalArgumentException.
     */
    fun parseColorOrRandom(colorString : String?):Int{
        return if (TextUtils.isEmpty(colorString)){
            randomColor()
        }else{
            try {
                Color.parseColor(colorString)
            }catch (e : IllegalArgumentException){
                randomColor()
            }
        }
    }

    fun initBinding(context : Context) {
        mBinding = LayoutTopicTreeIconBinding.inflate(LayoutInflater.from(context), this, true)
        // Starts every view in the cleared state before any node is set.
        setData(null)
    }

    open fun setData(topicTreeNode: TopicTreeNode?) {
        mBinding?.let {
            // A null node or a node without info resets to the dot background and hides the name
            // and border.
            if (topicTreeNode == null || topicTreeNode.topicTreeInfo == null){
                //清空数据
                it.icon.setBackgroundResource(R.drawable.topictree_entry_dot)
                it.name.hide()
                it.border.hide()
            }

             if (topicTreeNode != null && topicTreeNode.topicTreeInfo != null) {
                topicTreeNode.topicTreeInfo?.run {
                    if (!TextUtils.isEmpty(topicIcon)){
                        //优先展示图标
                        ImageUtil.loadImage(topicIcon, it.icon)
                        it.name.hide()
                    }else{
                        //图标为空，展示文字+彩色
                        it.icon.setBackgroundColor(parseColorOrRandom(topicColor))
                        it.name.show()
                    }
                    // Shows at most two characters, so a four-character name shows only its first
                    // two. This text is set even when an icon hides the name.
                    it.name.text = if (topicName.length > 2)topicName.subSequence(0, 2) else topicName
                    it.border.show()
                }
            }
        }
    }

    /**
     * nextInt(size) returns 0 to size-1, so the index stays within the 14 entries.
     */
    fun randomColor(): Int {
        return Color.parseColor(colorList[random.nextInt(colorList.size)])
    }

    /**
     * 小icon 某些场景下使用
     */
    open fun setSmallTextSize() {
        // The non-null assertion relies on initBinding having run in the constructor.
        mBinding!!.name.textSize = 4.5f
    }
}
