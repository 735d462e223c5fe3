/*
 * Opens the polaroid album for a tapped row, looking up the row's album and moment IDs in the
 * adapter held by the reference and passing them as strings to the controller's album opener.
 */
package com.zalbemex.ping.mine.controller

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import kotlin.jvm.internal.Ref
import listener.ItemClickListener

internal class PolaroidItemClickListener(
        val polaroidAdapter: Ref.ObjectRef<MyPolaroidAdapter>,
        val controller: MineUserInfoController
) : ItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The adapter is read from the reference at click time, so the reference can be filled or
        // replaced after this listener is created.
        val dto = polaroidAdapter.element.data[position]
        // 对接拍立得相册
        MineUserInfoController.openAlbumWithIds(
                controller,
                dto.id.toString(),
                dto.momentId.toString()
        )
    }
}
