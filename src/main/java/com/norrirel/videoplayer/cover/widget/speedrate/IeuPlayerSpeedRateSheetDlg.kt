/*
 * Shows every SpeedRateData.DATA_LIST name in a bottom sheet and reports a tap as the entry at
 * that position. The sheet closes only through tv_cancel or the dialog's own dismissal. updateView
 * writes the current flags into DATA_LIST and the highlighted row into the adapter, then returns
 * the dialog.
 */
package com.norrirel.videoplayer.cover.widget.speedrate

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.norrirel.videoplayer.cover.widget.IeuPlayerTextListAdapter
import com.zalbemex.boom.R

/**
 * The bottom sheet of play rates (SpeedRateData.DATA_LIST) for the normal screen. A tap reports the
 * rate and leaves the sheet open; updateView marks the current rate.
 */
class IeuPlayerSpeedRateSheetDlg(context: Context) : BottomSheetDialog(context) {

    private var listener: OnItemClickListener? = null
    /**
     * There is no dismiss here, so the sheet stays open across several taps. With no listener set,
     * a tap does nothing.
     */
    private val rateAdapter = IeuPlayerTextListAdapter(R.layout.ieu_player_layout_sheet_list_item) { _, position ->
        listener?.onItemClick(SpeedRateData.DATA_LIST[position])
    }

    init {
        val contentView = LayoutInflater.from(context).inflate(R.layout.ieu_player_layout_speed_sheet_dlg, null, false)
        setContentView(contentView)
        // This is the only place in this class that closes the sheet.
        contentView.findViewById<TextView>(R.id.tv_cancel).setOnClickListener { dismiss() }
        contentView.findViewById<RecyclerView>(R.id.recycler_view).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = rateAdapter
        }
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    fun updateView(rate: Float): IeuPlayerSpeedRateSheetDlg {
        // Uses exact float comparison: 1.5f marks the entry whose rate is 1.5f, and a rate missing
        // from the list marks none (-1). These flags are the same objects
        // IeuPlayerSpeedRatePanelView writes.
        SpeedRateData.DATA_LIST.forEach { it.isCurrent = it.rate == rate }
        rateAdapter.update(SpeedRateData.DATA_LIST.map { it.speedName }, SpeedRateData.DATA_LIST.indexOfFirst { it.isCurrent })
        return this
    }

    interface OnItemClickListener {
        fun onItemClick(data: SpeedRateData)
    }

    companion object {
        /**
         * A plain constructor call whose result allows a chain such as
         * create(context).updateView(rate).show().
         */
        fun create(context: Context): IeuPlayerSpeedRateSheetDlg = IeuPlayerSpeedRateSheetDlg(context)
    }
}
