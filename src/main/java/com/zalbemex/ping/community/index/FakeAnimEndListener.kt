/*
 * Hides the fragment's fake overlay when its shrink animation ends; the start and repeat callbacks
 * do nothing.
 */
package com.zalbemex.ping.community.index

import android.view.animation.Animation
import ext.hide

class FakeAnimEndListener(private val fragment: CommunityHomeFragment):Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {

    }

    override fun onAnimationEnd(animation: Animation?) {
        fragment.mBinding.flFake.hide()
    }

    override fun onAnimationRepeat(animation: Animation?) {
    }

}
