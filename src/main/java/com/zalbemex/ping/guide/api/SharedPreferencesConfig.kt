/*
 * A module identifier and two preference key names for the guide's select-page flags.
 */
package com.zalbemex.ping.guide.api

interface SharedPreferencesConfig {

    companion object {
        const val MODULE_ID = "com.zalbemex.ping.guide"
        const val HAS_SHOW_SELECT_PAGE = "has_show_select_page"
        const val ENABLE_HAS_SHOW_SELECT_PAGE = "enable_has_show_select_page"
    }
}
