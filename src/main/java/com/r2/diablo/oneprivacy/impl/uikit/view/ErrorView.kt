package com.r2.diablo.oneprivacy.impl.uikit.view

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.zalbemex.boom.R

class ErrorView : LinearLayout, ITipView{

    var mIvIcon: ImageView? = null
    var mTvTitle: TextView? = null
    var mTvSubTitle: TextView? = null
    var mBtnRetry: TextView? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    @TargetApi(21)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)

    override fun onFinishInflate() {
        super.onFinishInflate()
        mIvIcon = `$`(R.id.error_image)
        mTvTitle = `$`(R.id.error_title)
        mTvSubTitle = `$`(R.id.error_subtitle)
        mBtnRetry = `$`(R.id.retry_button)
    }

    @SuppressLint("ResourceType")
    override fun setImage(@DrawableRes @RawRes resId: Int){
        if(mIvIcon!=null && resId > 0){
            val drawable = mIvIcon!!.context.resources.getDrawable(resId)
            mIvIcon?.setImageDrawable(drawable)
        }
    }

    @SuppressLint("ResourceType")
    override fun setText(@StringRes resId: Int) {
        mTvTitle?.let {
            if(resId>0){
                it.setText(resId)
            }
            it.visibility = if(resId>0) View.VISIBLE else View.GONE
        }
    }

    @SuppressLint("ResourceType")
    override fun setText(@StringRes resId: Int, @StringRes subResId: Int) {
        setText(resId)
        mTvSubTitle?.let {
            if(subResId>0){
                it.setText(subResId)
            }
            it.visibility = if(subResId>0) View.VISIBLE else View.GONE
        }
    }

    override fun setText(main: CharSequence?) {
        mTvTitle?.let {
            it.setText(main)
            it.visibility = if(TextUtils.isEmpty(main)) View.GONE else View.VISIBLE
        }
    }

    override fun setText(main: CharSequence?, sub: CharSequence?) {
        setText(main)
        mTvSubTitle?.let {
            it.setText(sub)
            it.visibility = if(TextUtils.isEmpty(sub)) View.GONE else View.VISIBLE
        }
    }

    override fun setTextColor(colorInt: Int) {
        mTvTitle?.setTextColor(colorInt)
        mTvSubTitle?.setTextColor(colorInt)
    }

    override fun setTextColorRes(colorId: Int) {
        mTvTitle?.setTextColor(ContextCompat.getColor(context, colorId))
        mTvSubTitle?.setTextColor(ContextCompat.getColor(context, colorId))
    }

    @SuppressLint("ResourceType")
    override fun setRetryButton(@StringRes resId: Int, listener: OnClickListener?) {
        mBtnRetry?.let {
            if(resId > 0 && listener != null){
                it.setText(resId)
                it.setOnClickListener(listener)
                it.visibility = View.VISIBLE
            }else{
                it.setOnClickListener(null)
                it.visibility = View.GONE
            }
        }
    }

    override fun setRetryButton(label: CharSequence?, listener: OnClickListener?) {
        mBtnRetry?.let {
            if(label != null && listener != null){
                it.setText(label)
                it.setOnClickListener(listener)
                it.visibility = View.VISIBLE
            }else{
                it.setOnClickListener(null)
                it.visibility = View.GONE
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun <V> `$`(id: Int): V = findViewById<View>(id) as V

}
