package ui.adapter.util

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/** Inflates layoutResId with this group as parent, not attached to it. */
fun ViewGroup.inflateView(layoutResId: Int): View =
    LayoutInflater.from(context).inflate(layoutResId, this, false)
