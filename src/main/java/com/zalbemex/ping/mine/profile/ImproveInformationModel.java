/*
 * Sends the profile update request and turns the server's reply into one of four callback
 * outcomes. update builds the call through BaseServiceImpl, forces a network fetch with no
 * caching, and runs it with the result delivered on the UI thread. The state code decides whether
 * the caller gets success, a duplicate nickname with a suggestion, an error message or a transport
 * failure.
 */
package com.zalbemex.ping.mine.profile;

import android.text.TextUtils;

import com.zalbemex.ping.masox.AdatAsyncHelper;
import com.zalbemex.ping.mine.profile.model.ping_server.user.base.UpdateResponse;
import com.zalbemex.ping.mine.profile.service.ping_server.user.BaseServiceImpl;
import com.r2.diablo.arch.component.maso.core.adapter.NGCall;
import com.r2.diablo.arch.component.maso.core.adapter.NGCallback;
import com.r2.diablo.arch.component.maso.core.adapter.NGMagaHttpCall;
import com.r2.diablo.arch.component.maso.core.base.model.NGState;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;

public class ImproveInformationModel {
    /**
     * 更新用户信息
     */
    public static void update(String nickName,
                              String avatarUrl,
                              Integer gender,
                              Integer showMyGame,
                              Integer showMyGroup,
                              Integer showMyStandings,
                              Integer showLikePost,
                              final UpdateResultCallback callback) {
        // The last argument is passed as null; a null call is thrown as a RuntimeException rather
        // than reported through the callback.
        NGCall<UpdateResponse> call = BaseServiceImpl.INSTANCE.update(nickName, gender, avatarUrl, showMyGame, showMyGroup, showMyStandings, showLikePost, null);
        if (call == null) {
            throw new RuntimeException("server type error!");
        }
        call.cacheControl(NGMagaHttpCall.CacheControl.FORCE_NET);
        call.cacheTime(0);
        AdatAsyncHelper.asynExecCallbackOnUI(call, new NGCallback<UpdateResponse>() {
            @Override
            public void onResponse(Call<UpdateResponse> call, UpdateResponse updateResponse) {
                // Codes 200 and 2000000 both count as success.
                if (updateResponse.state.code == 200
                        || updateResponse.state.code == 2000000) {
                    callback.onSuccess();
                } else if (updateResponse.state.code == 5006005) {
                    if (!TextUtils.isEmpty(updateResponse.data.recommendNickname)) {
                        callback.onDuplicate(updateResponse.state.msg, updateResponse.data.recommendNickname);
                    } else {
                        callback.onError(updateResponse.state.msg);
                    }
                } else {
                    callback.onError(updateResponse.state.msg);

                }

            }

            @Override
            public void onFailure(Call<UpdateResponse> call, NGState ngState) {
                // Any transport failure maps to onFailure, which carries no message and leaves the
                // text to the caller.
                callback.onFailure();
            }
        });
    }


    public interface UpdateResultCallback {

        void onSuccess();

        void onError(String message);

        void onFailure();

        void onDuplicate(String message, String recommendNcik);
    }
}
