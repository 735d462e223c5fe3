/*
 * Acts as an invisible placeholder component: onCreateView asks a LocationSearchListFragment host
 * to show its search title bar, then disables scrolling through disableScroll and returns an empty
 * View, while onBindData does nothing.
 */
package com.zalbemex.boom.powerpage.component

import android.view.View
import android.view.ViewGroup
import com.alibaba.fastjson.JSONObject
import com.zalbemex.boom.powerpage.search.LocationSearchListFragment
import com.r2.diablo.arch.powerpage.commonpage.page.PowerPageCommonFragment
import com.r2.diablo.arch.powerpage.core.common.model.IDMComponent
import com.r2.diablo.arch.powerpage.viewkit.vfw.core.ViewEngine
import com.r2.diablo.arch.powerpage.viewkit.vfw.viewholder.BaseNativeViewHolder
import com.r2.diablo.arch.powerpage.viewkit.vfw.viewholder.IViewHolderCreator

class SearchTitleBarComponent(engine: ViewEngine) :
    BaseNativeViewHolder(engine) {

    /**
     * Only a PowerPageCommonFragment host receives the global flags that turn off scrolling, fix
     * the height and turn off immersion; other hosts are left alone.
     */
    fun disableScroll() {
        val fragment = containerFragment
        if (fragment is PowerPageCommonFragment) {
            val globalData = JSONObject()
            globalData["disableScroll"] = true
            globalData["fixHeight"] = true
            globalData["immerse"] = false
            fragment.updateGlobal(globalData)
        }
    }

    override fun onCreateView(parent: ViewGroup?): View {
        val fragment = containerFragment
        if (fragment is LocationSearchListFragment) {
            fragment.showSearchTitleBar()
        }
        disableScroll()
        // The returned view is empty; the visible bar belongs to the fragment.
        return View(context)
    }

    override fun onBindData(component: IDMComponent) {

    }

    companion object {
        const val TYPE_NAME = "native\$bibi_lacation_search_bar\$0\$1"
        private const val TAG = "SearchTitleBarComponent"

        val CREATOR: IViewHolderCreator = IViewHolderCreator {
            SearchTitleBarComponent(it)
        }
    }

}
