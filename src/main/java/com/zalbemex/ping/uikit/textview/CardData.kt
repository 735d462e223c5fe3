/*
 * Data holder for a card's mention list and topic list, where each topic has an id, a name and a
 * type; @Keep keeps code shrinking from removing or renaming it.
 */
package com.zalbemex.ping.uikit.textview

import androidx.annotation.Keep

@Keep
class CardData {
    var mention: List<Any>? = null
    var topic: List<Topic2>? = null

    class Topic2 {
        var id: Long = 0
        var name: String = ""
        var type = 0
    }
}
