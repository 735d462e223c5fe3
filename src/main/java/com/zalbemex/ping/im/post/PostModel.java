/*
 * Sends post publishing and like or dislike requests through service singletons and reports their
 * results to an optional ResultCallback2. Each method builds a call, sets it to FORCE_NET cache
 * control and runs it with asynExecCallbackOnUI using an anonymous NGStateCallback. Publishing
 * reduces the response to whether its state code equals 2000000, while liking reports the count
 * from the response data. Errors in every path are forwarded as the NGState code and message. The
 * class keeps no state between calls.
 */
package com.zalbemex.ping.im.post;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalbemex.ping.im.post.api.model.ping_user.post.base.PublishV2Response;
import com.zalbemex.ping.im.post.api.model.ping_user.user.like.PublishResponse;
import com.zalbemex.ping.im.post.api.service.ping_user.post.BaseServiceImpl;
import com.zalbemex.ping.im.post.api.service.ping_user.user.LikeServiceImpl;
import com.zalbemex.ping.masox.concurrent.NGStateCallback;
import com.r2.diablo.arch.component.maso.core.adapter.NGCall;
import com.r2.diablo.arch.component.maso.core.adapter.NGMagaHttpCall;
import com.r2.diablo.arch.component.maso.core.base.model.NGState;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;

import callback.ResultCallback2;

/**
 * Post model
 */
public class PostModel {

    public void publishPost(@NonNull PostDetail postDetail, @Nullable ResultCallback2<Boolean> callback) {
        // When postDetail.video is set, its id, cover URL, width and height are sent; otherwise
        // the id and cover are empty strings and the size comes from videoWidth and videoHeight.
        NGCall<PublishV2Response> ngCall = BaseServiceImpl.INSTANCE.publishV2(postDetail.title, postDetail.content, postDetail.imageUrls,
                postDetail.gameId, postDetail.type, postDetail.topicId,
                postDetail.video != null ? postDetail.video.getVideoId() : "", postDetail.video != null ? postDetail.video.getCoverUrl() : "",
                postDetail.video != null ? postDetail.video.getWidth() : postDetail.videoWidth, postDetail.video != null ? postDetail.video.getHeight() : postDetail.videoHeight);
        // Sets the FORCE_NET cache mode on the call before it is executed.
        ngCall.cacheControl(NGMagaHttpCall.CacheControl.FORCE_NET);
        ngCall.asynExecCallbackOnUI(new NGStateCallback<PublishV2Response>() {
            @Override
            public void onSuccess(Call<PublishV2Response> ngCall, PublishV2Response response) {
                if (callback != null) {
                    // 2000000 is the success state code
                    callback.onResult(response.state.code == 2000000);
                }
            }

            @Override
            public void onError(Call<PublishV2Response> ngCall, @NonNull NGState ngError) {
                if (callback != null) {
                    callback.onError(ngError.code, ngError.msg);
                }
            }
        });
    }

    /**
     * Sends action 1 through publishLike; it differs from publishDislike only in that value.
     */
    public void publishLikeAction(long targetId, @Nullable ResultCallback2<Integer> callback) {
        publishLike(targetId, 1, callback);
    }

    /**
     * Sends action 2 through publishLike, with the same target and callback handling as a like.
     */
    public void publishDislike(long targetId, @Nullable ResultCallback2<Integer> callback) {
        publishLike(targetId, 2, callback);
    }

    /**
     * Both publishLikeAction and publishDislike route through here, passing the action code
     * through to the service call unchanged.
     */
    public final void publishLike(long targetId, int action, @Nullable ResultCallback2<Integer> callback) {
        NGCall<PublishResponse> reportCall = LikeServiceImpl.INSTANCE.publish(targetId, 4, action);
        reportCall.cacheControl(NGMagaHttpCall.CacheControl.FORCE_NET);
        reportCall.asynExecCallbackOnUI(new NGStateCallback<PublishResponse>() {
            @Override
            public void onSuccess(Call<PublishResponse> ngCall, PublishResponse response) {
                if (callback != null) {
                    // On success the callback gets response.data.count rather than a success flag.
                    callback.onResult(response.data.count);
                }
            }

            @Override
            public void onError(Call<PublishResponse> ngCall, @NonNull NGState ngError) {
                if (callback != null) {
                    callback.onError(ngError.code, ngError.msg);
                }
            }
        });
    }

}
