/*
 * Remembers whether any position below five was ever passed in; it never resets.
 */
package com.zalbemex.ping.post.api

object PostConfig {

    private var isClickFrontFive = false

    fun setClickFrontFive(pos: Int) {
        if (pos < 5) isClickFrontFive = true
    }

    fun isClickFrontFive() = isClickFrontFive
}
