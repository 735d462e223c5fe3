package app.post.content

import android.content.Context
import com.zalbemex.ping.post.api.model.pojo.FeedPostDetail

/**
 * Implementations get the post detail, which may be null, plus separately supplied text.
 */
interface ContentSetter {
    fun setContent(context: Context, postDetail: FeedPostDetail?, text: String, emojiSize: Int)
}
