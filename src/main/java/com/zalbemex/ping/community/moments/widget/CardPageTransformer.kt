package com.zalbemex.ping.community.moments.widget

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import ext.dpToPx

/**
 * Page transformer for the moment cards: a page after the current one is pulled up under it, so
 * that only a strip of it shows below. CardFrameLayout turns the Y part off and on while it moves
 * the cards itself (setDisableTransformY).
 */
class CardPageTransformer : ViewPager2.PageTransformer {

    private var disableTransformY = false

    fun setDisableTransformY(disable: Boolean) {
        disableTransformY = disable
    }

    override fun transformPage(page: View, position: Float) {
        page.translationY = if (disableTransformY || position <= 0f) {
            0f
        } else {
            -position * (page.height - 16.dpToPx())
        }
    }
}
