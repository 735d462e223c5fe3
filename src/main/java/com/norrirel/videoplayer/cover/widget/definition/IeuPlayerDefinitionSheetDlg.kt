/*
 * Keeps the DefinitionData made from the tracks and passes their names and current index to an
 * IeuPlayerTextListAdapter inside a bottom sheet. The sheet's layout is the same one the
 * speed-rate sheet uses. updateView replaces the list and returns the dialog, setCurrentTrackInfo
 * re-marks the current entry, and both end in refresh.
 */
package com.norrirel.videoplayer.cover.widget.definition

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.norrirel.videoplayer.api.TrackInfo
import com.norrirel.videoplayer.cover.widget.IeuPlayerTextListAdapter
import com.zalbemex.boom.R

/**
 * The bottom sheet of the video's definitions (its tracks) for the normal screen; a tap reports the
 * definition and closes the sheet.
 */
class IeuPlayerDefinitionSheetDlg(context: Context) : BottomSheetDialog(context) {

    private var listener: OnItemClickListener? = null
    private var data: List<DefinitionData> = emptyList()
    /**
     * Reports the entry at the tapped position of the current data, then closes the sheet. With no
     * listener set, the tap only closes it.
     */
    private val rows = IeuPlayerTextListAdapter(R.layout.ieu_player_layout_sheet_list_item) { _, position ->
        listener?.onItemClick(data[position])
        dismiss()
    }

    init {
        // tv_cancel closes the sheet and recycler_view holds the rows.
        val contentView = LayoutInflater.from(context).inflate(R.layout.ieu_player_layout_speed_sheet_dlg, null, false)
        setContentView(contentView)
        contentView.findViewById<TextView>(R.id.tv_cancel).setOnClickListener { dismiss() }
        contentView.findViewById<RecyclerView>(R.id.recycler_view).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = rows
        }
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    fun updateView(trackInfoList: List<TrackInfo>): IeuPlayerDefinitionSheetDlg {
        data = DefinitionData.transformDefinitionList(trackInfoList)
        refresh()
        return this
    }

    fun setCurrentTrackInfo(trackInfo: TrackInfo?) {
        // Every entry's flag is rewritten. If several entries match, only the first is coloured;
        // if none match, no row is.
        data.forEach { it.isCurrent = DefinitionData.sameDefinition(it.trackInfo, trackInfo) }
        refresh()
    }

    private fun refresh() {
        // Null names show as empty text. indexOfFirst gives -1 when no entry is current, and no
        // row has that position.
        rows.update(data.map { it.definitionName.orEmpty() }, data.indexOfFirst { it.isCurrent })
    }

    interface OnItemClickListener {
        fun onItemClick(data: DefinitionData)
    }

    companion object {
        /**
         * A plain constructor call whose result allows a chain such as
         * create(context).updateView(tracks).show().
         */
        fun create(context: Context): IeuPlayerDefinitionSheetDlg = IeuPlayerDefinitionSheetDlg(context)
    }
}
