/*
 * Sends a phone number check-in request for a prize and reports the outcome with toasts, closing
 * the prize dialog only on success.
 */
package com.zalbemex.ping.core.business.prize.dialog;

import com.norrirel.uikit.widget.dialog.RTDialog;
import com.norrirel.uikit.widget.toast.NGToast;
import com.vellatia.commonlibrary.stat.log.L;
import scheduler.SchedulerProvider;
import com.zalbemex.ping.common.maga.api.model.ping_server.active.share.MobileCheckInResponse;
import com.zalbemex.ping.common.maga.api.service.ping_server.active.ShareServiceImpl;
import com.zalbemex.boom.R;
import com.zalbemex.ping.masox.MasoXObservableWrapper;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class PrizeTipsModel {

    /**
     * Called from the phone dialog's send button; the request runs on the IO scheduler and results
     * arrive on the main thread, so the toast and dismiss can touch the UI.
     */
    public static void mobileCheck(final RTDialog dialog, final String mobile, final int type) {

        MasoXObservableWrapper.observeWithStrategy(
                ShareServiceImpl.INSTANCE.mobileCheckIn(0, mobile, type), MasoXObservableWrapper.Strategy.ALWAYS_NEW)
                .subscribeOn(SchedulerProvider.getInstance().io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<MobileCheckInResponse>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are logged and the exception message is shown; the dialog is
                        // left open so the user can send again.
                        L.w(e);
                        NGToast.showText(e.getMessage());
                    }

                    @Override
                    public void onNext(MobileCheckInResponse mobileCheckInResponse) {
                        // A response with null data produces no toast and leaves the dialog open.
                        if (mobile != null && mobileCheckInResponse.data != null) {
                            // Only state code 2000000 counts as success; any other code shows the
                            // server's state message and keeps the dialog.
                            if (mobileCheckInResponse.state.code == 2000000) {
                                NGToast.showText(R.string.submit_success);
                                dialog.dismiss();
                            } else {
                                NGToast.showText(mobileCheckInResponse.state.msg);
                            }
                        }
                    }
                });
    }
}
