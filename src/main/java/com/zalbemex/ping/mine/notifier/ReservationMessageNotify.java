/*
 * Drives a red-point badge from the reservation service. Each time the badge attaches to a window
 * it looks up ReserveApi through Axis, asks for a count and shows that number.
 */
package com.zalbemex.ping.mine.notifier;

import com.norrirel.uikit.redpoint.MessageNotify;
import com.norrirel.uikit.redpoint.RedPointView;
import callback.ResultCallback;
import com.zalbemex.ping.reserve.api.ReserveApi;
import com.r2.diablo.arch.componnent.axis.Axis;

public class ReservationMessageNotify extends MessageNotify<RedPointView> {

    public ReservationMessageNotify(RedPointView actionMessage) {
        super(actionMessage);
    }

    @Override
    public void onAttachedToWindow() {
        checkReservation();
    }

    @Override
    public void onDetachedFromWindow() {

    }

    private void checkReservation() {
        Axis.getService(ReserveApi.class).checkReservation(new ResultCallback<Integer>() {
            @Override
            public void onResult(Integer count) {
                // The count is shown as returned, with no zero or null filtering, unlike in
                // UpgradeMessageNotify.
                mActionMessage.setTipsNum(count, false);
            }
        });
    }
}
