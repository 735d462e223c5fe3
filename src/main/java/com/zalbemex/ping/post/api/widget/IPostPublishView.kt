/*
 * Declares a publish view that is set up by init and then shown, hidden or made to show tips.
 */
package com.zalbemex.ping.post.api.widget

interface IPostPublishView {

    fun init(publishConfig: PublishConfig)

    fun show()

    fun hide()

    fun showTips()

    fun hideTips()
}
