/*
 * Sends the like operation for the post as soon as the attached animation starts, passing empty
 * callbacks for both of its results.
 */
package com.zalbemex.ping.post.feed.provider

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.zalbemex.ping.post.api.model.pojo.PostLikeInfo
import com.zalbemex.ping.post.feed.provider.model.LikeModel

class LikeAnimatorListener(private val info: PostLikeInfo) : AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator) {
        super.onAnimationStart(animation)
        LikeModel().praiseOperation(info, {}, { _, _ -> })
    }
}
