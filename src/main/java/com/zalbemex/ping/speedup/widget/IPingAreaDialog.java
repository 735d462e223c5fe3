/*
 * Dialog operations that PingAreaDialog delegates to, including listener and outside-touch
 * settings.
 */
package com.zalbemex.ping.speedup.widget;

public interface IPingAreaDialog {

    void show();

    boolean isShowing();

    void dismiss();

    void setCanceledOnTouchOutside(boolean cancel);

    void setListener(PingAreaDialog.PingAreaDialogListener listener);

}
