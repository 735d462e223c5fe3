/*
 * Frame layout that hosts a tutorial bubble with a close button. Tapping close hides the whole
 * layout, and setType sets both the bubble's orientation and its text.
 */
package com.zalbemex.ping.home.widget.tutorial

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.norrirel.uikit.widget.tutorial.BubbleView
import com.zalbemex.boom.R

class BubbleLayout @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleArr: Int = 0
) : FrameLayout(context, attrs, defStyleArr) {

    private var bubbleView: BubbleView
    private var closeView: ImageView

    init {
        // The view is inflated with attachToRoot false and then added explicitly, so it becomes a
        // child of this layout.
        addView(LayoutInflater.from(context).inflate(R.layout.bubble_view, this, false))
        bubbleView = findViewById(R.id.bubble_view)
        closeView = findViewById(R.id.iv_close)
        closeView.setOnClickListener {
            visibility = View.GONE
        }
    }

    fun setType(type: Int) {
        bubbleView.setOrientation(type)
        // The same type value sets the orientation, but for the text only 1 selects the index
        // tutorial; any other value shows the speed tutorial.
        if (type == 1) {
            bubbleView.setText(context.getString(R.string.index_tutorial_content))
        } else {
            bubbleView.setText(context.getString(R.string.speed_tutorial_content))
        }
    }
}
