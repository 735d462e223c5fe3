/*
 * Hosts a SearchPanel that SearchApi, obtained from the ServiceLocator, creates with this layout.
 * Visibility, scene-type and show requests are forwarded to that panel.
 */
package com.zalbemex.ping.search.widget.search

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.zalbemex.ping.search.api.SearchApi
import search.SearchPanel
import search.WordSelectListener
import service.ServiceLocator

class SearchEntrance : FrameLayout {
    var searchView: SearchPanel? = null

    constructor(context: Context) : super(context) {
        // Each constructor builds the panel right away, so the forwarding methods can reach it
        // from the first call.
        initSearchView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initSearchView()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initSearchView()
    }

    fun initSearchView() {
        searchView = ServiceLocator.get(SearchApi::class.java).createSearchViewImpl(this)
    }

    fun updateVisibility(visibility: Int) {
        // Each forwarding method uses a safe call, so it does nothing while searchView is null.
        searchView?.apply {
            setVisibility(visibility)
        }
    }

    fun startSearch(sceneParam: SceneParam, listenerEntrance: WordSelectListener) {
        searchView?.show(sceneParam, listenerEntrance)
    }

    fun setSearchSceneType(type: Int) {
        searchView?.apply {
            setSearchType(type)
        }
    }
}
