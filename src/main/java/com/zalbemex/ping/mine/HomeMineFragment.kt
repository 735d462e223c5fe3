/*
 * MineFragment variant that sets bit 0x10 on the inherited feature value, reports isHome and
 * returns no animation view.
 */
package com.zalbemex.ping.mine

import android.view.View

class HomeMineFragment : MineFragment() {

    override fun getFeature(): Int {
        return super.getFeature() or 0x10
    }

    override val isHome: Boolean
        get() = true

    override fun getPageAnimView(): View? {
        return null
    }
}
