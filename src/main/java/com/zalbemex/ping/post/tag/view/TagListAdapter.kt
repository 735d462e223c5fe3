/*
 * Feeds a list of TagItems to an AdapterView, drawing every row in the no-close style: selected
 * background, no plus or close mark, padding shown, and the tag name as the text. Each row's
 * position is also its item id.
 */
package com.zalbemex.ping.post.tag.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.zalbemex.boom.R

class TagListAdapter(private var mContext: Context, private var mHistoryList: List<TagItem?>) : BaseAdapter() {

    override fun getCount(): Int {
        return mHistoryList.size
    }

    override fun getItem(position: Int): Any? {
        return mHistoryList[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }


    /**
     * Reuses convertView when one is given and otherwise inflates the shared row layout. Every
     * visibility is set on each call so a reused row carries nothing over, and a null tagInfo
     * leaves the row text null.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var curConvertView = convertView
        if (curConvertView == null) {
            curConvertView = LayoutInflater.from(mContext)
                .inflate(R.layout.layout_moment_tag_listview_item, parent, false)
        }

        val item = getItem(position) as TagItem
        curConvertView!!.findViewById<View>(R.id.item_bg)
            .setBackgroundResource(R.drawable.post_moment_tag_list_item_bg_selected)

        curConvertView.findViewById<View>(R.id.plus).visibility = View.GONE
        curConvertView.findViewById<View>(R.id.close).visibility = View.GONE

        curConvertView.findViewById<View>(R.id.content).visibility = View.VISIBLE
        curConvertView.findViewById<View>(R.id.padding_space).visibility = View.VISIBLE
        val content: TextView = curConvertView.findViewById(R.id.content)
        content.text = item.tagInfo?.tagName

        return curConvertView
    }
}
