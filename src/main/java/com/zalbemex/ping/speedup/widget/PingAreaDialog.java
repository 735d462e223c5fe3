/*
 * Facade for the line-switching dialog: each constructor asks the AcceleratorApi service, found
 * through Axis, to create an IPingAreaDialog, and every method forwards to it. The listener
 * interface reports a chosen line, a cancel or a dismiss, and the simple listener gives empty
 * defaults.
 */
package com.zalbemex.ping.speedup.widget;

import android.view.View;

import com.zalbemex.ping.gamedownload.model.pojo.GameInfo;
import com.zalbemex.ping.speedup.api.AcceleratorApi;
import com.r2.diablo.arch.componnent.axis.Axis;

/**
 * 切换线路dialog，具体实现由AcceleratorApi创建的IPingAreaDialog提供
 */
public class PingAreaDialog {

    /**
     * Set only in a constructor; all methods below call it directly.
     */
    IPingAreaDialog mIPingAreaDialog;

    public PingAreaDialog(GameInfo gi, int selectVpnWayId) {
        mIPingAreaDialog = Axis.getService(AcceleratorApi.class).createPingAreaDialog(gi, selectVpnWayId);
    }

    /**
     * Passes the line tag and isMayi flag through unchanged; the two-argument form leaves them
     * out.
     */
    public PingAreaDialog(GameInfo gi, int selectVpnWayId, String lineTag, boolean isMayi) {
        mIPingAreaDialog = Axis.getService(AcceleratorApi.class).createPingAreaDialog(gi, selectVpnWayId, lineTag, isMayi);
    }

    public void show() {
        mIPingAreaDialog.show();
    }

    public boolean isShowing() {
        return mIPingAreaDialog.isShowing();
    }

    public void dismiss() {
        mIPingAreaDialog.dismiss();
    }

    public void setCanceledOnTouchOutside(boolean isCanceledOnTouchOutside) {
        mIPingAreaDialog.setCanceledOnTouchOutside(isCanceledOnTouchOutside);
    }

    /**
     * Forwards to setListener; the listener receives selection, cancel and dismiss callbacks.
     */
    public void setOnclickListener(PingAreaDialogListener listener) {
        mIPingAreaDialog.setListener(listener);
    }

    public interface PingAreaDialogListener {

        /**
         * dismiss pingDialog回调，以及隧道切换回调
         *
         * @param lastView             原来选择的线路view
         * @param selectedVpnWayId     已选择的隧道id
         * @param selectedHostAreaType 已选择的HV区域id
         * @param selectedMathType     match type
         */
        void onClick(View lastView, int selectedVpnWayId, int selectedHostAreaType, int selectedMathType);

        void onCanceled();

        void onDismiss();
    }

    /**
     * 使用简易调用可以不需要实现全部方法
     */
    public static class SimplePingAreaDialogListener implements PingAreaDialogListener {

        /**
         * Empty body, so a selection is ignored unless a subclass overrides it.
         */
        @Override
        public void onClick(View lastView, int selectedVpnWayId, int selectedHostAreaType, int selectedMathType) {

        }

        @Override
        public void onCanceled() {

        }

        @Override
        public void onDismiss() {

        }
    }
}
