/*
 * On click, opens the emotion moments page, passing the post's moment id in a Bundle under
 * moment_id.
 */
package com.zalbemex.ping.post.feed.provider

import android.os.Bundle
import android.view.View
import com.zalbemex.ping.post.api.model.pojo.FeedPostDetail
import app.navigation.PageNavigator

class EmotionMomentsClickListener(private val detail: FeedPostDetail) : View.OnClickListener {
    override fun onClick(v: View) {
        val bundle = Bundle()
        // If postInfo or momentId is missing, the id sent is 0.
        bundle.putLong("moment_id", detail.postInfo?.momentId ?: 0)
        PageNavigator.navigateWithBundle("com.zalbemex.ping.community.moments.EmotionMomentsFragment", bundle)
    }
}
