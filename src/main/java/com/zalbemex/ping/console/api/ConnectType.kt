/*
 * Converts connection types between local Int codes, name strings and server Long codes.
 */
package com.zalbemex.ping.console.api

interface ConnectType {
    companion object {
        const val TYPE_NONE = 0
        const val TYPE_HOTSPOT = 1
        const val TYPE_WIFI = 2
        /**
         * Any code other than 1 or 2, including TYPE_NONE, yields "none".
         */
        fun translateFromTypeInt(type: Int): String {
            return if (TYPE_HOTSPOT == type) {
                "hotspot"
            } else {
                if (TYPE_WIFI == type) {
                    "wifi"
                } else "none"
            }
        }

        /**
         * Server codes are swapped relative to the local ones: server 1 gives TYPE_WIFI (2),
         * server 2 gives TYPE_HOTSPOT (1), and any other value gives TYPE_NONE.
         */
        fun translateFromServer(type: Long): Int {
            return if (type == 1L) {
                TYPE_WIFI
            } else {
                if (type == 2L) {
                    TYPE_HOTSPOT
                } else TYPE_NONE
            }
        }

        fun isValid(type: Int): Boolean {
            return type == TYPE_HOTSPOT || type == TYPE_WIFI
        }
    }
}
