/*
 * A SimpleWebViewFragment whose only addition is custom transition animations, set in the
 * initializer so each instance has them from construction.
 */
package com.zalbemex.ping.share

import com.zalbemex.ping.hybrid.SimpleWebViewFragment
import com.zalbemex.boom.R

class ShareImageFragment : SimpleWebViewFragment() {

    init {
        // 设定转场动画
        setCustomAnimations(
            R.anim.fragment_exit_alpha,
            R.anim.fragment_pop_enter_alpha,
            R.anim.fragment_exit_alpha,
            R.anim.fragment_pop_enter_alpha
        )
    }

}
