/*
 * An edit text that always shows a 24 dp square icon on its right edge and runs a callback when a
 * touch ends over that icon. Every constructor calls init, which loads the icon, sizes it,
 * attaches it and requests focus. onTextChanged attaches the icon again on each edit, and
 * onTouchEvent checks where a touch is released before passing the event on.
 */
package com.zalbemex.ping.mine.profile.widget.random

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import com.zalbemex.boom.R
import ext.DensityUtil2

class RandomEditText : AppCompatEditText {

    /**
     * The default no-op lets onTouchEvent call the callback without a null check.
     */
    private var mRandomListener: () -> Unit = {
        //默认什么都不做
    }

    private var mClearDrawable: Drawable? = null

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    private fun init() {
        // setCompoundDrawables draws the drawable using its current bounds, so setBounds must come
        // next, or the icon would have no size.
        mClearDrawable = ContextCompat.getDrawable(context, R.drawable.icon_data_roll)
        //设置右侧图片的宽高
        mClearDrawable?.setBounds(
            0, 0, DensityUtil2.dip2px(context, 24f),
            DensityUtil2.dip2px(context, 24f)
        )
        setClearDrawableVisible(true)
        requestFocus()
    }

    /**
     * 设置清除图标的显示与隐藏
     *
     */
    private fun setClearDrawableVisible(isVisible: Boolean) {
        if (isVisible) {
            setCompoundDrawables(null, null, mClearDrawable, null)
        } else {
            setCompoundDrawables(null, null, null, null)
        }
    }

    //----------EditText 的方法----------------
    override fun onTextChanged(text: CharSequence, start: Int, lengthBefore: Int, lengthAfter: Int) {
        // Always passes true, so the icon stays even when the text is emptied.
        setClearDrawableVisible(true)
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            // For example, with width 400, paddingRight 10 and a 48 px icon (plus any drawable
            // padding) making totalPaddingRight 58, only a release with x strictly between 342 and
            // 390 fires the callback.
            MotionEvent.ACTION_UP -> {
                //获得右侧图标的区域：
                //(getWidth() - getTotalPaddingRight())表示从最左边到右侧图标的左边缘的区域，
                //(getWidth() - getPaddingRight())表示从最左边到右侧图标的右边缘的区域
                //这两者之间的区域便是右侧图标所在的区域，判断用户点击位置是否在这个区域内
                if (compoundDrawables[2] != null &&
                    event.x > width - totalPaddingRight && event.x < width - paddingRight
                ) {
                    mRandomListener()
                }
            }
        }
        // The superclass still gets every event, so the callback does not consume the tap and
        // normal cursor handling continues.
        return super.onTouchEvent(event)
    }


    /**
     * 设置右侧图标的点击回调
     */
    fun setRandomClickListener(listener: () -> Unit) {
        // Replaces any earlier callback, because only one is kept.
        mRandomListener = listener
    }
}
