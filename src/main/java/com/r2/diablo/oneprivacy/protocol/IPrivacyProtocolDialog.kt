/*
 * Extends the basic dialog with the texts an implementation supplies: a title, tips, agreement
 * links built against an activity, and button labels, of which only the confirm label is non-null.
 */
package com.r2.diablo.oneprivacy.protocol

import android.app.Activity
import android.text.SpannableString

interface IPrivacyProtocolDialog : IPrivacyDialog {
    /**
     * 对话框的标题文本
     */
    fun getTitle(): CharSequence?

    /**
     * 对话框的提示文本
     */
    fun buildTipsText(): SpannableString?

    /**
     * 对话框中的协议文本
     */
    fun buildAgreementText(activity: Activity?): SpannableString?

    /**
     * 确认按钮文本
     */
    fun confirmText(): String

    /**
     * 取消按钮文本
     */
    fun cancelText(): String?
}
