/*
 * Builds a small topic-entry banner inside the given FrameLayout. The constructor inflates the
 * layout into it, caches the background, icon and text views, and wires a click on the root to
 * whatever listener is current. Callers then pick a look with setType, which swaps the background
 * drawable and icon and formats the content into the text. setOnClickListener may be called before
 * or after any click, since the click handler reads the field each time.
 */
package com.zalbemex.ping.post.feed.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.IdRes
import androidx.core.content.ContextCompat

import com.zalbemex.boom.R
import com.zalbemex.ping.post.api.widget.zenlarex.IZenlaRexView
import com.noober.background.view.BLLinearLayout

/**
 * 帖子流风信组件
 */
class ZenlaRexViewImpl constructor(private val mRootView: FrameLayout) :
        IZenlaRexView {


    private val mContext = mRootView.context

    private var mLlBg: BLLinearLayout? = null

    private var mIvZenlaRex: ImageView? = null

    private var mTvZenlaRex: TextView? = null

    private var mClickListener: IZenlaRexView.ClickListener? = null;

    init {
        LayoutInflater.from(mContext).inflate(R.layout.layout_wind_vane, mRootView, true)
        mLlBg = findViewById(R.id.ll_bg);
        mIvZenlaRex = findViewById(R.id.iv_wind_vane)
        mTvZenlaRex = findViewById(R.id.tv_wind_vane)
        // Type 0 matches no branch, so this call leaves the inflated layout's own drawables and
        // text in place.
        setType(0, "")
        mRootView.setOnClickListener {
            mClickListener?.onClick()
        }

    }


    /**
     * Only 1 and 2 change anything. Other values leave the views as the previous call, or the
     * inflated layout, set them.
     */
    override fun setType(type: Int, content: String?) {
        when (type) {
            1 -> {
                //热点样式
                mLlBg?.background =
                        ContextCompat.getDrawable(mContext, R.drawable.shape_wind_vane_hot)
                mIvZenlaRex?.setImageResource(R.drawable.icon_topic_entry_hot)
                mTvZenlaRex?.text = mContext.getString(R.string.post_detail_topic_text, content)
            }
            2 -> {
                //挑战赛样式
                mLlBg?.background =
                        ContextCompat.getDrawable(mContext, R.drawable.shape_wind_vane_challenge)
                mIvZenlaRex?.setImageResource(R.drawable.icon_topic_entry_challege)
                mTvZenlaRex?.text = mContext.getString(R.string.post_detail_topic_text, content)
            }
        }
    }


    override fun onDetachedFromWindow() {

    }


    private fun <T : View> findViewById(@IdRes viewId: Int): T {
        return mRootView.findViewById(viewId)
    }

    override fun setOnClickListener(listener: IZenlaRexView.ClickListener?) {
        mClickListener = listener
    }
}
