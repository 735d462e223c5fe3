/*
 * Binds a list of Topic objects to list rows, showing each topic name and passing row clicks to an
 * optional listener. Each bind reports an exposure event. The event merges caller fields from
 * setLogParams with the topic's own id and trace fields.
 */
package app.post.topic

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.zalbemex.boom.R
import com.zalbemex.ping.post.detail.PostDetailTracker
import com.zalbemex.ping.topic.model.Topic

class TopicAdapter(private var mContext: Context, private var mHistoryList: List<Topic>) : BaseAdapter() {

    var clickListener: OnTopicClickListener? = null
    private var logParams: Map<String, String>? = null

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // Reuses the recycled row when one is given; otherwise it inflates a new row that is not
        // attached to the parent.
        val curConvertView: View = convertView ?: LayoutInflater.from(mContext).inflate(R.layout.post_detail_recommend_topic_item, parent, false)
        val topic = getItem(position) as Topic
        curConvertView.findViewById<TextView>(R.id.tvTopic).text = topic.topicName
        // The listener is read at click time, so setting it after binding still works; while it is
        // null, clicks do nothing.
        curConvertView.setOnClickListener { clickListener?.onTopicClick(it, topic) }

        // A fresh map per bind leaves the shared logParams unchanged; topic keys written after
        // putAll replace caller keys with the same name.
        val logParamsTmp = hashMapOf<String, String>()
        if (logParams != null)
            logParamsTmp.putAll(logParams!!)
        logParamsTmp["topic_id"] = topic.topicId.toString()
        // A missing feed trace is reported as a placeholder string rather than left out.
        logParamsTmp["recid"] = topic.feedTrace?.recid ?: "unnecessary"
        logParamsTmp["scene_id"] = topic.feedTrace?.scenarioId ?: "unnecessary"
        // Runs on every getView call, so a row that is bound again is reported again.
        PostDetailTracker.reportTopicExpose(curConvertView, logParamsTmp)
        return curConvertView
    }

    fun setLogParams(logMap: Map<String, String>?) {
        logParams = logMap
    }

    override fun getCount(): Int {
        return mHistoryList.size
    }

    override fun getItem(position: Int): Any {
        return mHistoryList[position]
    }

    override fun getItemId(position: Int): Long {
        return mHistoryList[position].topicId.toLong()
    }

    interface OnTopicClickListener {
        fun onTopicClick(v: View, topic: Topic)
    }

}
