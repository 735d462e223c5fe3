/*
 * Section header row carrying a title string, with item type fixed at 1.
 */
package com.zalbemex.ping.messagebox.praise.model.pojo

import com.chad.library.adapter.base.entity.MultiItemEntity

class PraiseTitleItem : MultiItemEntity {

    var title = ""

    override val itemType: Int
        get() = 1
}
