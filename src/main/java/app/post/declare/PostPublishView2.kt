package app.post.declare

import com.zalbemex.ping.post.api.widget.PublishConfig

/**
 * What the publish button of a page does: PostApi.createPostPublishViewImpl gives one for the
 * button's ImageView. setConfig binds the button to open the publish page with that config.
 */
interface PostPublishView2 {
    fun setConfig(config: PublishConfig?)

    fun show()

    fun hide()

    fun showTips()

    fun hideTips()
}
