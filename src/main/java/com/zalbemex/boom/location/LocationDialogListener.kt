/*
 * Callback pair: one hook shows a system dialog, the other an app dialog.
 */
package com.zalbemex.boom.location

interface LocationDialogListener {
    fun showSystemDialog()
    fun showAppDialog()
}
