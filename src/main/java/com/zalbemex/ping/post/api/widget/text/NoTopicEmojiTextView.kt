/*
 * A text view that hands setContent to a delegate built for it by the PostApi service. Each
 * constructor calls init, which looks PostApi up in ServiceLocator and stores the delegate;
 * setContent then passes every argument straight to it.
 */
package com.zalbemex.ping.post.api.widget.text

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import app.post.content.ContentSetter
import com.zalbemex.ping.post.api.PostApi
import com.zalbemex.ping.post.api.model.pojo.FeedPostDetail
import service.ServiceLocator

class NoTopicEmojiTextView : AppCompatTextView, ContentSetter {

    private var contentSetter: ContentSetter? = null

    constructor(context: Context) : super(context){
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs){
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleInt: Int) : super(context, attrs, defStyleInt){
        init()
    }

    private fun init(){
        contentSetter = ServiceLocator.get(PostApi::class.java).createNoTopicEmojiTextView(this)
    }

    override fun setContent(context: Context, postDetail: FeedPostDetail?, text: String, emojiSize: Int) {
        // contentSetter is nullable, so the call does nothing if no delegate was stored.
        contentSetter?.setContent(context, postDetail, text, emojiSize)
    }
}
