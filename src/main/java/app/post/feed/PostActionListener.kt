/*
 * Receives post item actions as a scene type, action strings and post detail.
 */
package app.post.feed

import com.zalbemex.ping.post.api.model.pojo.FeedPostDetail

interface PostActionListener {
    fun onAction(postSceneType: Int, actionType: String, actionValue: String, data: FeedPostDetail)
    fun getFragmentId(): Int
}
