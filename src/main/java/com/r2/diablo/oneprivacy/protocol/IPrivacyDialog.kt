/*
 * Shows a dialog on an activity and reports the user's choice to the listener as confirm or
 * cancel.
 */
package com.r2.diablo.oneprivacy.protocol

import android.app.Activity

interface IPrivacyDialog {

    fun show(activity: Activity?, listener: OnDialogActionListener)


    interface OnDialogActionListener {
        fun onConfirm()
        fun onCancel()
    }
}
