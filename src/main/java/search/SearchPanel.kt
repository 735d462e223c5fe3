package search

import com.zalbemex.ping.search.widget.search.SceneParam

/**
 * 搜索面板抽象接口
 *
 */
interface SearchPanel {
    /**
     * 展示搜索面板
     * @param sceneParam 场景参数
     * @param listenerEntrance 搜索词选择回调
     */
    fun show(sceneParam: SceneParam, listenerEntrance: WordSelectListener)

    /**
     * 获取当前搜索场景类型
     * @return SearchSceneType
     */
    fun getSearchSceneType(): Int

    /**
     * 设置搜索类型
     * @param type SearchType
     */
    fun setSearchType(type: Int)

    /**
     * 设置可见性
     * @param visibility View.VISIBLE / View.GONE
     */
    fun setVisibility(visibility: Int)
}
