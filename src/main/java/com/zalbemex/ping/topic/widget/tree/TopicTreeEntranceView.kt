/*
 * A FrameLayout that hands its content to a TopicTreePresenter obtained from the TopicApi service.
 * initTreeImpl must run before setData: the presenter field is lateinit, so calling setData first
 * throws UninitializedPropertyAccessException.
 */
package com.zalbemex.ping.topic.widget.tree

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.zalbemex.ping.topic.api.TopicApi
import com.zalbemex.ping.topic.model.TopicTreeNode
import service.ServiceLocator
import topic.tree.TopicTreePresenter

class TopicTreeEntranceView : FrameLayout {

    private lateinit var mITopicTreeEntranceView: TopicTreePresenter

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(context, attrs, defStyleAttr, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes){

    }

    fun initTreeImpl(context: Context){
        // The presenter is created with this view as its argument and then initialized, so each
        // call replaces any presenter bound earlier.
        mITopicTreeEntranceView = ServiceLocator.getService(TopicApi::class.java).createTopicTreeImpl(this)
        mITopicTreeEntranceView.init(context)
    }

    fun setData(topicTreeNode: TopicTreeNode){
        mITopicTreeEntranceView.bind(topicTreeNode)
    }
}
