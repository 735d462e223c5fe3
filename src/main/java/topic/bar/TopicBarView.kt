/*
 * View contract for a topic bar that shows typed notices and toggles its visibility. Taps on the
 * bar or its topic tree are reported to a single TopicBarListener.
 */
package topic.bar

import android.view.View

interface TopicBarView {
    val topicTreeView: View?
    fun setListener(listener: TopicBarListener)
    fun setVisible(isVisible: Boolean)
    fun showNotice(type: Int, content: String)
    fun onDetachedFromWindow()

    interface TopicBarListener {
        fun onClick()
        fun onClickTopicTree()
    }
}
