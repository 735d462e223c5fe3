/*
 * A horizontal RecyclerView that owns its adapter, so a caller only hands it a list of
 * UserPlatform through setData and never touches the adapter itself.
 */
package com.zalbemex.ping.uikit.widget.game

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalbemex.ping.uikit.widget.game.model.pojo.UserPlatform

/**
 * One row of a user's game platform icons (Steam, PSN, ...), bound through GameAssetsAdapter.
 */
class GameAssetsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    private val assetsAdapter = GameAssetsAdapter()

    init {
        // The layout manager and adapter are set here, so a GameAssetsView inflated from XML lists
        // items with no further setup.
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        adapter = assetsAdapter
    }

    fun setData(platforms: List<UserPlatform>) {
        // setList replaces the whole list; each call shows only the platforms it is given.
        assetsAdapter.setList(platforms)
    }
}
