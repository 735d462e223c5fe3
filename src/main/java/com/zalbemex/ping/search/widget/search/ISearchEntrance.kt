/*
 * Defines the contract for the search entrance: init first, then visibility changes and scene type
 * reads or updates.
 */
package com.zalbemex.ping.search.widget.search

interface ISearchEntrance {

    //初始化
    fun init(sceneParam: SceneParam, listenerEntrance: SearchEntranceClickListener)

    //状态变换
    fun onSearchVisibilityChanged(visibility: Int)

    /**
     * 获取当前的场景（调用前需确保已执行init）
     * */
    fun getSearchSceneType(): Int

    /**
     * 更新场景
     * */
    fun setSearchSceneType(@SceneType type: Int)
}
