/*
 * Resolves the title, tip and RecyclerView list views from one inflated layout once, at
 * construction, so callers can reuse the references.
 */
package com.zalbemex.ping.guide.select

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zalbemex.boom.R

internal class ViewHolder(val ltView: View) {

    val tvTitle: TextView = ltView.findViewById(R.id.tvTitle)
    val tvTip: TextView = ltView.findViewById(R.id.tvTip)
    val lvContent: RecyclerView = ltView.findViewById(R.id.lvContent)

}
