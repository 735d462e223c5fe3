package app.post.content

import android.content.Context
import com.zalbemex.ping.post.api.model.pojo.FeedPostDetail

/**
 * Implementations get the post detail plus separately supplied text, which may be null.
 */
interface ContentSetter {
    fun setContent(context: Context, postDetail: FeedPostDetail, text:String?,emojiSize: Int)
}
