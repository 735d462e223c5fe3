/*
 * Supplies the container's error-state view. The layout is inflated on the first request and its
 * views are cached for later calls. setError picks the image and title by network reachability,
 * and setRetryClickListener makes the whole container area the retry target.
 */
package com.zalbemex.boom.powerpage

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.vellatia.commonlibrary.util.APNUtil
import com.r2.diablo.arch.powerpage.core.IErrorViewAdapter
import ext.hide
import com.zalbemex.boom.R

class PowerPageErrorView(context: Context) : IErrorViewAdapter(context) {

    private var mRootView: View? = null
    private var mErrorImage: ImageView? = null
    private var mErrorTitle: TextView? = null
    private var mRetryButton: View? = null

    override fun getContentLayoutView(): View? {
        if (mRootView == null) {
            mRootView = LayoutInflater.from(context)
                .inflate(R.layout.layout_ag_nested_list_state_error, this, false)
            mRetryButton = mRootView?.findViewById(R.id.retry_button)
            mErrorImage = mRootView?.findViewById(R.id.error_image) as ImageView
            mErrorTitle = mRootView?.findViewById(R.id.error_title) as TextView
            // The layout's own retry button stays hidden, because taps go through fl_container
            // instead.
            mRetryButton?.hide()
        }
        return mRootView
    }

    /**
     * The message is ignored. If setError runs before the layout is inflated, the safe calls leave
     * nothing to update.
     */
    override fun setError(message: String?) {
        if (APNUtil.isNetworkAvailable(context)) {
            mErrorImage?.setImageResource(R.drawable.blank_img_error)
            mErrorTitle?.text = this.context.getString(com.zalbemex.boom.R.string.ng_general_title)
        } else {
            mErrorImage?.setImageResource(R.drawable.blank_img_connect)
            mErrorTitle?.text = this.context.getString(com.zalbemex.boom.R.string.ng_error_network_title)
        }
    }

    /**
     * This must run after getContentLayoutView; while mRootView is still null, the cast to View
     * throws.
     */
    override fun setRetryClickListener(retryClickListener: View.OnClickListener?) {
        (mRootView?.findViewById<View>(R.id.fl_container) as View).setOnClickListener { v ->
            retryClickListener?.onClick(
                v
            )
        }
    }
}
