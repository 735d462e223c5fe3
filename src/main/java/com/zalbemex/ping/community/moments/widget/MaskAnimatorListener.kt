/*
 * Darkens the mask views of two cards once an animation finishes; CardFrameLayout attaches it to
 * the third card's spread animator.
 */
package com.zalbemex.ping.community.moments.widget

import android.animation.Animator
import android.view.View
import app.util.setBackgroundColorFromString
import com.zalbemex.boom.R

class MaskAnimatorListener(private val firstView :View?,private val secondView: View?) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator?) {
    }

    /**
     * Either card may be null or lack a mask_view, in which case it is skipped; each card that has
     * one gets a black background at half alpha.
     */
    override fun onAnimationEnd(animation: Animator?) {
        if (firstView != null) {
            val maskView = firstView.findViewById<View>(R.id.mask_view)
            if (maskView != null) {
                maskView.setBackgroundColorFromString("#000000")
                maskView.alpha = 0.5F
            }
        }
        if (secondView != null) {
            val maskView = secondView.findViewById<View>(R.id.mask_view)
            if (maskView != null) {
                maskView.setBackgroundColorFromString("#000000")
                maskView.alpha = 0.5F
            }
        }
    }

    override fun onAnimationCancel(animation: Animator?) {
    }

    override fun onAnimationRepeat(animation: Animator?) {
    }

}
