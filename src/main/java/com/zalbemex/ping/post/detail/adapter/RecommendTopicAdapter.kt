/*
 * Supplies recommended topics to an AdapterView, reusing or inflating one row per position and
 * showing the topic name in it. Each bind attaches a click handler that passes the row and the
 * topic to the current OnItemClickListener. Each bind also reports the row for tracking, using the
 * caller's log map merged with the topic's ID and trace fields.
 */
package com.zalbemex.ping.post.detail.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.zalbemex.boom.R
import com.zalbemex.ping.post.detail.PostDetailMetaLog
import com.zalbemex.ping.topic.model.Topic

class RecommendTopicAdapter(mContext: Context, mHistoryList: List<Topic>) : BaseAdapter() {
    private var mContext: Context
    private var mHistoryList: List<Topic>
    private var mLogMap: Map<String, String>? = null
    fun setLogMap(logMap: Map<String, String>?) {
        mLogMap = logMap
    }

    fun getOnClickListener(): OnItemClickListener? {
        return onClickListener
    }

    fun setOnClickListener(onClickListener: OnItemClickListener?) {
        this.onClickListener = onClickListener
    }

    private var onClickListener: OnItemClickListener? = null

    override fun getCount(): Int {
        return mHistoryList.size
    }

    override fun getItem(position: Int): Any? {
        return mHistoryList[position]
    }

    override fun getItemId(position: Int): Long {
        return mHistoryList[position].topicId
    }

    /**
     * Every call rebinds a reused row in full, including a new click listener, so a recycled row
     * never acts on its previous topic.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        var convertView = convertView
        convertView = if (convertView != null) convertView else {
            LayoutInflater.from(mContext).inflate(R.layout.post_detail_recommend_topic_item, parent, false)
        }
        val topic = getItem(position) as Topic
        val textView = convertView.findViewById<View>(R.id.tvTopic) as TextView
        textView.text = topic.topicName
        val finalConvertView: View? = convertView
        convertView.setOnClickListener(View.OnClickListener {
            // The listener is looked up at click time rather than at bind time, so a later
            // setOnClickListener also applies to rows already shown. If no listener is set, the
            // click is ignored.
            val onClickListener = getOnClickListener()
            if (onClickListener != null) {
                onClickListener.onItemClick(finalConvertView, topic)
            }
        })
        // A fresh map is built so that the per-topic keys don't change the shared log map.
        // topic_id, recid and scene_id replace any entries of the same name taken from it.
        val dataMap = HashMap<String, String>()
        if (mLogMap != null) {
            dataMap.putAll(mLogMap!!)
        }
        dataMap["topic_id"] = topic.topicId.toString()
        // If feedTrace is null, or its field is null, the literal "unnecessary" is sent instead.
        dataMap["recid"] = topic.feedTrace?.recid ?: "unnecessary"
        dataMap["scene_id"] = topic.feedTrace?.scenarioId ?: "unnecessary"
        PostDetailMetaLog.Companion.trackRecommendTopicItem(convertView, dataMap)
        return convertView
    }

    interface OnItemClickListener {
        fun onItemClick(v: View?, topic: Topic?)
    }

    init {
        this.mHistoryList = mHistoryList
        this.mContext = mContext
    }
}
