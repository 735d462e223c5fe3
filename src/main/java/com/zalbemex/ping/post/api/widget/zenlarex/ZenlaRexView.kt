/*
 * A FrameLayout wrapper whose behaviour comes from a TopicBarView that PostApi, found through
 * ServiceLocator, creates for this view during construction. Listener, visibility and notice calls
 * go straight to that object, and so does detaching from the window.
 */
package com.zalbemex.ping.post.api.widget.zenlarex

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.zalbemex.ping.post.api.PostApi
import service.ServiceLocator
import topic.bar.TopicBarView

class ZenlaRexView(context: Context, attributeSet: AttributeSet) : FrameLayout(context, attributeSet) {
    lateinit var mIZenlaRexView : TopicBarView
    /**
     * This runs during construction, so mIZenlaRexView is set before any other member reads it.
     */
    init {
        createZenlaRexView()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mIZenlaRexView.onDetachedFromWindow()
    }

    val topicTreeView: View?
        get() = mIZenlaRexView?.topicTreeView

    fun createZenlaRexView(){
        mIZenlaRexView = ServiceLocator.get(PostApi::class.java).createZenlaRexViewImpl(this)
    }

    fun setOnClickListener(listener : TopicBarView.TopicBarListener){
        mIZenlaRexView.setListener(listener)
    }

    fun setTopicTreeVisible(isVisible:Boolean){
        mIZenlaRexView.setVisible(isVisible)
    }

    fun setType(type:Int,content:String){
        mIZenlaRexView.showNotice(type, content)
    }
}
