/*
 * Sends a certification-badge wear request and reports the result through a three-way callback.
 * wearingMedals builds the call from BaseServiceImpl with the badge type id and isWear flag and
 * forces it to the network. AdatAsyncHelper runs it and delivers the callback on the UI thread. A
 * server reply splits on its state code into onSuccess or onError, and a transport failure goes to
 * onFailure.
 */
package com.zalbemex.ping.mine.medal;

import com.zalbemex.ping.masox.AdatAsyncHelper;
import com.zalbemex.ping.mine.api.model.ping_server.user.base.WearCertificationResponse;
import com.zalbemex.ping.mine.api.service.ping_server.user.BaseServiceImpl;
import com.r2.diablo.arch.component.maso.core.adapter.NGCall;
import com.r2.diablo.arch.component.maso.core.adapter.NGCallback;
import com.r2.diablo.arch.component.maso.core.adapter.NGMagaHttpCall;
import com.r2.diablo.arch.component.maso.core.base.model.NGState;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;

public class MedalModel {


    public void wearingMedals(Integer certificationTypeId, Integer isWear, final WearingMedalsResultCallback callback) {
        final NGCall<WearCertificationResponse> call = BaseServiceImpl.INSTANCE.wearCertification(certificationTypeId, isWear);
        // FORCE_NET with a zero cache time makes each call reach the server instead of returning a
        // cached reply.
        call.cacheControl(NGMagaHttpCall.CacheControl.FORCE_NET);
        call.cacheTime(0);
        AdatAsyncHelper.asynExecCallbackOnUI(call, new NGCallback<WearCertificationResponse>() {
            @Override
            public void onResponse(Call<WearCertificationResponse> call, WearCertificationResponse response) {
                // Codes 200 and 2000000 both count as success, and any other code sends the
                // server's msg to onError.
                if (response.state.code == 200 || response.state.code == 2000000) {
                    callback.onSuccess();
                } else {
                    callback.onError(response.state.msg);
                }
            }

            @Override
            public void onFailure(Call<WearCertificationResponse> call, NGState state) {
                // The NGState is not passed on, so onFailure gets no message.
                callback.onFailure();
            }
        });
    }

    /**
     * onError means the server answered with a non-success code, while onFailure means no usable
     * reply arrived.
     */
    public interface WearingMedalsResultCallback {
        void onSuccess();

        void onError(String msg);

        void onFailure();
    }
}
