/*
 * Turns the tracks into DefinitionData and shows their names as rows of an
 * IeuPlayerTextListAdapter, which the nested Adapter holds together with that data and the click
 * listener. updateData replaces the list and setCurrentTrackInfo re-marks which entry is current.
 * Both end in refresh, which rebuilds the row texts and the highlighted index from the data.
 */
package com.norrirel.videoplayer.cover.widget.definition

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norrirel.videoplayer.api.TrackInfo
import com.norrirel.videoplayer.cover.widget.IeuPlayerTextListAdapter
import com.zalbemex.boom.R

/**
 * The full-screen controller's side panel of the video's definitions (its tracks), listed in its
 * child cover_player_controller_definition_rv, the current one marked.
 */
class IeuPlayerDefinitionPanelView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val definitionAdapter = Adapter()

    /**
     * The RecyclerView child can only be found once inflation has added it, so the list is wired
     * here and not in the constructor.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        findViewById<RecyclerView>(R.id.cover_player_controller_definition_rv).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = definitionAdapter.rows
        }
    }

    fun setOnItemClickListener(listener: Adapter.OnItemClickListener) {
        definitionAdapter.listener = listener
    }

    fun updateData(trackInfoList: List<TrackInfo>) {
        definitionAdapter.data = DefinitionData.transformDefinitionList(trackInfoList)
        definitionAdapter.refresh()
    }

    fun setCurrentTrackInfo(trackInfo: TrackInfo?) {
        // Every entry's flag is rewritten. If several entries match, refresh colours only the
        // first; if none match, no row is coloured.
        definitionAdapter.data.forEach { it.isCurrent = DefinitionData.sameDefinition(it.trackInfo, trackInfo) }
        definitionAdapter.refresh()
    }

    /**
     * The panel's definitions and their rows.
     */
    class Adapter {
        var data: List<DefinitionData> = emptyList()
        var listener: OnItemClickListener? = null
        /**
         * The lambda reads data at tap time, so a row position always maps onto the list from the
         * latest updateData. With no listener set, a tap does nothing.
         */
        val rows = IeuPlayerTextListAdapter(R.layout.ieu_player_layout_panel_list_item) { view, position ->
            listener?.onItemClick(view, data[position], position)
        }

        fun refresh() {
            // Null names show as empty text. When no entry is current, indexOfFirst gives -1,
            // which matches no row position, so every row keeps its normal colour.
            rows.update(data.map { it.definitionName.orEmpty() }, data.indexOfFirst { it.isCurrent })
        }

        interface OnItemClickListener {
            fun onItemClick(view: View, definitionData: DefinitionData, position: Int)
        }
    }
}
