package com.norrirel.uikit.widget.toast.display;

import com.norrirel.uikit.widget.toast.NGToast;

/**
 * Puts a toast on screen and takes it off again.
 */
public interface ToastDisplay {
    void show(NGToast toast);

    void dismiss(NGToast toast);
}
