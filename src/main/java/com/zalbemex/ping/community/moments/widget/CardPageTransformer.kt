package com.zalbemex.ping.community.moments.widget

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import ext.dpToPx

/**
 * Page transformer for the moment cards: a page after the current one is pulled up 16dp under it,
 * so that only a strip of it shows below (spread, CardFrameLayout pulls the next two up 22dp and
 * 44dp). CardFrameLayout turns the Y part off and on while it moves the cards itself
 * (setDisableTransformY).
 */
class CardPageTransformer : ViewPager2.PageTransformer {

    private var disableTransformY = false

    fun setDisableTransformY(disable: Boolean) {
        disableTransformY = disable
    }

    override fun transformPage(page: View, position: Float) {
        // A page after the current one lies under it: the later the page, the lower it is drawn.
        page.translationZ = -position
        page.translationY = if (disableTransformY || position <= 0f) {
            0f
        } else {
            -position * 16.dpToPx()
        }
    }
}
