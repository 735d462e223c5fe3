package search

/**
 * 搜索词选择监听器统一入口
 * 用于处理选择搜索词的回调
 *
 */
interface WordSelectListener {
    /**
     * 搜索词选中回调
     * @param word 选中的搜索词关键词
     * @param recId 搜索词推荐ID
     * @param sceneType 该关键词所属的搜索场景类型
     */
    fun onWordSelected(
        word: String,
        recId: String,
        sceneType: Int
    )
}
