package messagebox.item

/**
 * 消息列表项抽象。
 */
interface MsgItem {
    /**
     * 列表条目类型。
     */
    val itemType: Int
}
