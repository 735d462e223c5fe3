/*
 * Shows a 20 dp clear icon at the right end only while there is text, and reports a tap on that
 * icon to the listener set through setCreateClickListener. The widget leaves the text alone; the
 * listener decides what the tap does.
 */
package com.zalbemex.ping.community.moments.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import com.zalbemex.boom.R
import ext.DensityUtil2

class MomentsEditText : AppCompatEditText{
    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr ) {
        init()
    }

    private var clearDrawable: Drawable? = null
    private var createListener: () -> Unit = {}

    private fun init() {
        // Bounds are set by hand because setCompoundDrawables draws with the bounds the drawable
        // already has.
        clearDrawable = ContextCompat.getDrawable(context, R.drawable.times_icon_change)
        clearDrawable?.setBounds(0, 0,
            DensityUtil2.dp2px(context,20f),
            DensityUtil2.dp2px(context,20f));
        setClearDrawableVisible(false)
        // Takes focus as soon as the view is built.
        requestFocus()
    }

    private fun setClearDrawableVisible(isVisible: Boolean) {
        setCompoundDrawables(
            null, null,
            if (isVisible) clearDrawable else null,
            null)
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        setClearDrawableVisible(s.isNotEmpty())
        super.onTextChanged(s, start, before, count)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            // compoundDrawables[2] is the right drawable, non-null only while text shows; the hit
            // area runs from where the right drawable region starts to the right padding. The
            // event still goes to super.
            if (compoundDrawables[2] != null &&
                event.x > width - totalPaddingRight &&
                event.x < width - paddingRight
            ) {
                createListener()
            }
        }
        return super.onTouchEvent(event)
    }

    fun setCreateClickListener(listener: () -> Unit) {
       createListener = listener
    }
}
