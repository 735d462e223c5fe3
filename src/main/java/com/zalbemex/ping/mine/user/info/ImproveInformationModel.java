/*
 * Sends a user's gender, nickname and avatar URL to the server and reports the outcome through a
 * three-way callback. modifyInformation fills an UpdateInfoV2 and gets a call from
 * BaseServiceImpl.INSTANCE. It turns off caching for that call and hands it to
 * AdatAsyncHelper.asynExecCallbackOnUI. The NGCallback it passes maps the result to onSuccess,
 * onError or onFailure.
 */
package com.zalbemex.ping.mine.user.info;

import com.zalbemex.ping.masox.AdatAsyncHelper;
import com.zalbemex.ping.mine.user.data.api.model.ping_server.user.base.UpdateV2Response;
import com.zalbemex.ping.mine.user.data.api.service.ping_server.user.BaseServiceImpl;
import com.zalbemex.ping.user.base.UpdateInfoV2;
import com.r2.diablo.arch.component.maso.core.adapter.NGCall;
import com.r2.diablo.arch.component.maso.core.adapter.NGCallback;
import com.r2.diablo.arch.component.maso.core.adapter.NGMagaHttpCall;
import com.r2.diablo.arch.component.maso.core.base.model.NGState;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;

public class ImproveInformationModel {

    /**
     * 修改用户资料
     */

    public void modifyInformation(int gender, String nickName, String avatarUrl, final UpdateUserInfoResultCallback callback) {

        UpdateInfoV2 updateInfoV2 = new UpdateInfoV2();
        updateInfoV2.gender = gender;
        updateInfoV2.nickName = nickName;
        updateInfoV2.avatarUrl = avatarUrl;

        NGCall<UpdateV2Response> updateCall = BaseServiceImpl.INSTANCE.updateV2(updateInfoV2);
        // An update has to reach the server every time, so the call is set to go to the network
        // and keep a cache time of zero.
        updateCall.cacheControl(NGMagaHttpCall.CacheControl.FORCE_NET);
        updateCall.cacheTime(0);

        AdatAsyncHelper.asynExecCallbackOnUI(updateCall, new NGCallback<UpdateV2Response>() {
            @Override
            public void onResponse(Call<UpdateV2Response> maga, UpdateV2Response response) {
                // Both 200 and 2000000 count as success, while any other code, such as 500, goes
                // to onError with the server's message. response.state is read without a null
                // check, so every response must carry a state.
                if (response.state.code == 200 || response.state.code == 2000000) {
                    callback.onSuccess();
                } else {
                    callback.onError(response.state.msg);
                }
            }

            @Override
            public void onFailure(Call<UpdateV2Response> maga, NGState ngState) {
                // The request got no usable response: the NGState is dropped and only onFailure is
                // raised, with no message.
                callback.onFailure();
            }
        });
    }

    /**
     * onSuccess means the server returned an accepted code, onError means a rejected code and
     * carries the server text, and onFailure means the request itself failed.
     */
    public interface UpdateUserInfoResultCallback {

        /**
         * 更新成功
         */
        void onSuccess();

        /**
         * 网络请求失败
         */
        void onFailure();

        /**
         * 响应码为非成功
         */
        void onError(String msg);


    }

}
