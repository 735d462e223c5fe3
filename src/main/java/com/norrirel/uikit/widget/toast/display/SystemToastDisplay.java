/*
 * Shows each toast as a new platform Toast built from the toast's context, view, gravity and
 * offsets, and keeps only the latest one so dismiss() can cancel it.
 */
package com.norrirel.uikit.widget.toast.display;

import android.widget.Toast;

import com.norrirel.uikit.widget.toast.NGToast;

public class SystemToastDisplay implements ToastDisplay {

    /**
     * Replaced on every show(); dismiss() cancels whichever Toast is held here.
     */
    private Toast mLastToast;

    @Override
    public void show(NGToast toast) {
        if (toast == null) return;

        mLastToast = new Toast(toast.getContext());
        mLastToast.setView(toast.getContentView());
        mLastToast.setGravity(toast.getGravity(), toast.getXOffset(), toast.getYOffset());
        // duration为0时使用短时长，否则使用长时长
        mLastToast.setDuration(toast.getDuration() == 0 ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG);
        try {
            mLastToast.show();
        } catch (Exception e) {
        }
    }

    @Override
    public void dismiss(NGToast toast) {
        if (mLastToast != null && toast.isShowing()) {
            mLastToast.cancel();
        }
    }

}
