/*
 * Is itself the RecyclerView, with an IeuPlayerTextListAdapter that shows every
 * SpeedRateData.DATA_LIST name. updateCurrentRate sets the isCurrent flags on the list and the
 * adapter's highlighted row in one step.
 */
package com.norrirel.videoplayer.cover.widget.speedrate

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norrirel.videoplayer.cover.widget.IeuPlayerTextListAdapter
import com.zalbemex.boom.R

/**
 * The full-screen controller's side panel of play rates (SpeedRateData.DATA_LIST), the current one
 * marked.
 */
class IeuPlayerSpeedRatePanelView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {

    private var listener: OnItemClickListener? = null
    private val rateAdapter = IeuPlayerTextListAdapter(R.layout.ieu_player_layout_panel_list_item) { view, position ->
        listener?.onItemClick(view, SpeedRateData.DATA_LIST[position], position)
    }

    init {
        layoutManager = LinearLayoutManager(context)
        adapter = rateAdapter
        // The 1.0 rate stays marked until updateCurrentRate is called with another rate.
        updateCurrentRate(1.0f)
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    fun updateCurrentRate(rate: Float) {
        // Uses exact float comparison, so a rate not in DATA_LIST marks no entry, indexOfFirst
        // gives -1 and no row is coloured. The flags live on the shared DATA_LIST items, which
        // IeuPlayerSpeedRateSheetDlg also rewrites.
        SpeedRateData.DATA_LIST.forEach { it.isCurrent = it.rate == rate }
        rateAdapter.update(SpeedRateData.DATA_LIST.map { it.speedName }, SpeedRateData.DATA_LIST.indexOfFirst { it.isCurrent })
    }

    interface OnItemClickListener {
        fun onItemClick(view: View, data: SpeedRateData, position: Int)
    }
}
