/*
 * List row holding text, empty by default, reported as item type 1.
 */
package app.list.item

import messagebox.item.MsgItem

class TextItem : MsgItem {
    var text = ""


    override val itemType: Int
        get() = 1
}
