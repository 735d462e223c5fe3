package com.norrirel.videoplayer.cover.widget

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.player.stat.PlayerStatHub
import com.zalbemex.boom.R

/**
 * Rows of text for the player's sheets and side panels (speed rate, definition), one row layout with
 * a tv_text each; the current row is drawn in the theme's primary colour. A tap reports the row's
 * view and position.
 */
class IeuPlayerTextListAdapter(
    private val itemLayout: Int,
    private val onItemClick: (View, Int) -> Unit
) : RecyclerView.Adapter<IeuPlayerTextListAdapter.ViewHolder>() {

    private var texts: List<String> = emptyList()
    private var current = -1

    fun update(texts: List<String>, current: Int) {
        this.texts = texts
        this.current = current
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(itemLayout, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.text.text = texts[position]
        holder.text.setTextColor(
            if (position == current) PlayerStatHub.getThemeConfigure().colorPrimary else holder.normalColor
        )
        holder.itemView.setOnClickListener {
            val pos = holder.adapterPosition
            if (pos != RecyclerView.NO_POSITION) onItemClick(it, pos)
        }
    }

    override fun getItemCount(): Int = texts.size

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val text: TextView = itemView.findViewById(R.id.tv_text)
        val normalColor = text.currentTextColor
    }
}
