package messagebox.item

/**
 * 消息列表头部项抽象。
 */
interface MsgHeaderItem : MsgItem {
    /**
     * 头部条目类型。
     */
    override val itemType: Int

    /**
     * 该项是否为头部项。
     */
    val isHeader: Boolean
}
