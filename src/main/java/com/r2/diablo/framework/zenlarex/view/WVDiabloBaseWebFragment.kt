/*
 * Declares public top-level string constants: one tag, plus eight keys whose values are their
 * names in camel case.
 */
package com.r2.diablo.framework.zenlarex.view

/**
 * Being top-level and public, this TAG is visible to every file that imports this package.
 */
const val TAG = "DiabloBaseWebFragment"

const val URL = "url"

const val TITLE = "title"

const val SHOW_ACTION_BAR = "showActionBar"

const val SHOW_LOADING = "showLoading"

const val IMMERSE = "immerse"

const val NEED_LOGIN = "needLogin"

const val REFRESH = "refresh"

const val TARGET = "target"
