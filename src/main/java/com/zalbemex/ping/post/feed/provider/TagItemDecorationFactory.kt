/*
 * Creates a DividerItemDecoration sized from 4 dp converted to pixels, with fixed arguments 1 and
 * 0.
 */
package com.zalbemex.ping.post.feed.provider

import com.norrirel.uikit.widget.recyclerview.divider.DividerItemDecoration
import ext.DensityUtil

private object TagItemDecorationFactory : () -> DividerItemDecoration {
    override fun invoke(): DividerItemDecoration {
        return DividerItemDecoration(DensityUtil.dpToPx(4.0f), 1, 0)
    }
}
