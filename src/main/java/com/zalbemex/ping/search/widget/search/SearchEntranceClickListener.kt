/*
 * Callback that receives the chosen search word, its recommendation id and the current scene type.
 */
package com.zalbemex.ping.search.widget.search

interface SearchEntranceClickListener {
    fun onClick(word: String, recId: String, sceneType: Int)
}
