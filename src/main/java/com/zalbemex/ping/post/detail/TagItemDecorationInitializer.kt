/*
 * Holds a lambda that builds a DividerItemDecoration with a 4dp spacing converted to pixels.
 */
package com.zalbemex.ping.post.detail

import com.norrirel.uikit.widget.recyclerview.divider.DividerItemDecoration
import ext.dpToPx

private val TagItemDecorationInitializer =
    { DividerItemDecoration(4F.dpToPx(), 1, 0) }
