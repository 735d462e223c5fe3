package com.norrirel.uikit.widget.dialog;

/**
 * A view that is told when a dialog shows and when it dismisses.
 */
public interface IDialogPopBackView {

    /**
     * dialog show 时调用
     */
    void onDialogShow();

    /**
     * dialog dismiss 时调用
     */
    void onDialogDismiss();
}
