/*
 * Maps string keys for three native components (search title bar, tab layout and feed list) to
 * their view-holder creators. It registers all of them on a view engine when asked.
 * PowerPageManager.registerNativeComponents passes an instance to the component registry.
 */
package com.zalbemex.boom.powerpage

import com.zalbemex.boom.powerpage.component.LocalChannelPostComponent
import com.zalbemex.boom.powerpage.component.LocalChannelTabComponent
import com.zalbemex.boom.powerpage.component.SearchTitleBarComponent
import com.r2.diablo.arch.powerpage.viewkit.engine.INativeComponents
import com.r2.diablo.arch.powerpage.viewkit.vfw.core.ViewEngine

class NativeComponentMatrixManifest : INativeComponents {

    // zone_name$template_name$ver$feature
    private val componentList = listOf(
        Pair(
            "native\$bibi_lacation_search_bar\$0\$1",
            SearchTitleBarComponent.CREATOR
        ),
        Pair(
            "native\$bibi_location_table_layout\$0\$1",
            LocalChannelTabComponent.CREATOR
        ),
        Pair(
            "native\$bibi_location_feed_list\$0\$-1",
            LocalChannelPostComponent.getCreator()
        )
    )

    /**
     * With a null engine nothing is registered and no error is raised.
     */
    override fun registerViewHolder(engine: ViewEngine?) {
        componentList.forEach {
            engine?.registerNativeViewHolderCreator(it.first, it.second)
        }
    }
}
