/*
 * Shows the load-more footer of a DinamicX list by inflating its layout into itself. It switches
 * between a Lottie loading indicator and a text tip according to the status code the list reports.
 * Every constructor ends in the three-argument one, so the layout is inflated exactly once
 * whichever constructor is used.
 */
package com.zalbemex.boom.powerpage.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.alibaba.fastjson.JSONObject
import com.zalbemex.boom.R
import com.taobao.android.dinamicx.widget.recycler.loadmore.DXAbsOnLoadMoreView
import ext.hide
import ext.show

/**
 *
 * @Description: dx 加载更多View
 */
class BibiDxLoadMoreView : DXAbsOnLoadMoreView {

    constructor(context: Context?) : this(context, null)

    constructor(
        context: Context?,
        attrs: AttributeSet?
    ) : this(context, attrs, 0)

    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.dx_recycler_load_more_view, this)
    }

    override fun onLoadMoreStatusUpdate(status: Int, tip: JSONObject?) {
        // Status 2 shows loading and 3 shows the error text; 4 and every other code fall through
        // to the no-more text.
        when (status) {
            // loading
            2 -> showLoading()
            // load failed
            3 -> {
                showTextTip(getContext().resources.getString(R.string.load_more_error))
            }
            4 -> {
                showTextTip(getContext().resources.getString(R.string.load_no_more))
            }
            else -> {
                showTextTip(getContext().resources.getString(R.string.load_no_more))
            }
        }
    }

    /**
     * Each helper shows either the loading container or the tip text and hides the other. The
     * layout must hold all three ids, or the !! and the casts throw.
     */
    private fun showLoading() {
        findViewById<View>(R.id.ag_layout_load_more_loading)!!.show()
        (findViewById<View>(R.id.lottie_view) as LottieAnimationView).playAnimation()
        findViewById<View>(R.id.tv_load_more)!!.hide()
    }

    private fun showTextTip(msg: String) {
        findViewById<View>(R.id.ag_layout_load_more_loading)!!.hide()
        (findViewById<View>(R.id.lottie_view) as LottieAnimationView).cancelAnimation()
        (findViewById<View>(R.id.tv_load_more) as TextView).show()
        findViewById<TextView>(R.id.tv_load_more)!!.text = msg
    }
}
