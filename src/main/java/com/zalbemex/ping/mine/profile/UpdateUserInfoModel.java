/*
 * Sends a user profile update through the base service, bypassing any cached reply, and maps the
 * outcome onto a three-way callback: success, a server-reported error with its message, or a
 * transport failure.
 */
package com.zalbemex.ping.mine.profile;

import com.zalbemex.ping.mine.profile.model.ping_server.user.base.UpdateResponse;
import com.zalbemex.ping.mine.profile.service.ping_server.user.BaseServiceImpl;
import com.r2.diablo.arch.component.maso.core.adapter.NGCall;
import com.r2.diablo.arch.component.maso.core.adapter.NGCallback;
import com.r2.diablo.arch.component.maso.core.adapter.NGMagaHttpCall;
import com.r2.diablo.arch.component.maso.core.base.model.NGState;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;

import com.zalbemex.ping.masox.AdatAsyncHelper;

/**
 * 更新用户信息接口数据
 *
 */

public class UpdateUserInfoModel {

    public static void updateUserInfo(String nickName, String avatarUrl, final Integer gender, final Integer showMyGame,
                                      final Integer showMyGroup, final Integer showMyStanding, Integer showMyCircle,
                                      final Integer loginState, final UpdateCallback callback) {
        // Returns without blocking. A null call throws before any callback runs, so the caller
        // gets an exception instead of onFailure.
        NGCall<UpdateResponse> masoXCall = BaseServiceImpl.INSTANCE.update(nickName, gender, avatarUrl, showMyGame, showMyGroup, showMyStanding, showMyCircle, loginState);
        if (null == masoXCall) {
            throw new RuntimeException("server type error!");
        } else {
            // FORCE_NET together with a zero cache time sends every update to the network instead
            // of answering from a stored reply.
            masoXCall.cacheControl(NGMagaHttpCall.CacheControl.FORCE_NET);
            masoXCall.cacheTime(0);
            AdatAsyncHelper.asynExec(masoXCall, new NGCallback<UpdateResponse>() {
                @Override
                public void onResponse(Call<UpdateResponse> call, UpdateResponse updateResponse) {
                    // Only 200 and 2000000 count as success. Every other code, 5006005 included,
                    // reaches onError with the server's message.
                    switch (updateResponse.state.code) {
                        case 200:
                        case 2000000:
                            callback.onSuccess();
                            break;
                        case 5006005:
                            callback.onError(updateResponse.state.msg);
                            break;
                        default:
                            callback.onError(updateResponse.state.msg);
                            break;
                    }
                }

                @Override
                public void onFailure(Call<UpdateResponse> call, NGState ngState) {
                    // Used when no response was decoded; the NGState detail is not passed on.
                    callback.onFailure();
                }
            });
        }
    }


    /**
     * For each request whose call was created, exactly one of these three methods is invoked,
     * chosen in the response or failure handler above.
     */
    public interface UpdateCallback {
        void onSuccess();

        void onError(String msg);

        void onFailure();
    }
}
