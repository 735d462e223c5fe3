/*
 * Groups the contracts for the permission explanation dialog: the listener for the user's choice,
 * a replaceable factory and its default.
 */
package com.r2.diablo.oneprivacy.permission.impl.request

/**
 * 权限说明弹窗：用户在弹窗上确认或取消
 */
interface IPermissionDialog {

    /** 用户在弹窗上的选择 */
    interface OnDialogActionListener {
        fun onCancel()

        fun onConfirm()
    }

    /** 提供权限说明弹窗的工厂，可由接入方替换 */
    interface Factory

    /** 默认工厂 */
    class Default : Factory
}
