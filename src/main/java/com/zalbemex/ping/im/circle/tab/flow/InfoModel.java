/*
 * Sends a publish action for a post through LikeServiceImpl and passes the count from the response
 * to an optional callback. publishLikeType and publishCommentType only fix the type argument to 1
 * or 2 before delegating to publishWithType. Callbacks run through asynExecCallbackOnUI, and a
 * null callback simply drops the result or error.
 */
package com.zalbemex.ping.im.circle.tab.flow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalbemex.ping.im.post.api.model.ping_user.user.like.PublishResponse;
import com.zalbemex.ping.im.post.api.service.ping_user.user.LikeServiceImpl;
import com.zalbemex.ping.masox.concurrent.NGStateCallback;
import com.r2.diablo.arch.component.maso.core.adapter.NGCall;
import com.r2.diablo.arch.component.maso.core.adapter.NGMagaHttpCall;
import com.r2.diablo.arch.component.maso.core.base.model.NGState;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;

import callback.ResultCallback2;

public class InfoModel {
    /**
     * likeType is the second argument of each publish request; changing it on an instance changes
     * what that instance sends.
     */
    public int likeType = 1;
    public int commentType = 2;
    public int shareType = 3;
    public int replyType = 4;
    public int reportType = 5;

    public void publishLikeType(long postId, @Nullable ResultCallback2<Integer> callback) {
        // The literal 1 equals the default likeType but does not read that field.
        publishWithType(postId, 1, callback);
    }

    public void publishCommentType(long postId, @Nullable ResultCallback2<Integer> callback) {
        publishWithType(postId, 2, callback);
    }

    public final void publishWithType(long id, int type, @Nullable ResultCallback2<Integer> callback) {
        // The request carries likeType and the given type, e.g. publishCommentType(7, cb) calls
        // publish(7, 1, 2) with the default fields.
        NGCall<PublishResponse> call = LikeServiceImpl.INSTANCE.publish(id, likeType, type);
        // FORCE_NET makes each publish go to the network instead of a cached response.
        call.cacheControl(NGMagaHttpCall.CacheControl.FORCE_NET);
        call.asynExecCallbackOnUI(new NGStateCallback<PublishResponse>() {
            @Override
            public void onError(Call<PublishResponse> call, @NonNull NGState state) {
                if (callback != null) {
                    // Failures pass the state's code and message to the callback unchanged.
                    callback.onError(state.code, state.msg);
                }
            }

            @Override
            public void onSuccess(Call<PublishResponse> call, PublishResponse response) {
                if (callback != null) {
                    // Success reports only response.data.count, the count the server returns after
                    // the action.
                    callback.onResult(response.data.count);
                }
            }
        });
    }
}
