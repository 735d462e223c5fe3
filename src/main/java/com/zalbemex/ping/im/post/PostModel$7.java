/*
 * Adapts a network callback for a PublishPreCheckResponse call to a ResultCallback2, turning the
 * response state code into a boolean on success and forwarding the error code and message on
 * failure. A null callback makes both outcomes no-ops.
 */
package com.zalbemex.ping.im.post;

import androidx.annotation.NonNull;

import com.zalbemex.ping.im.post.api.model.ping_user.post.base.PublishPreCheckResponse;
import com.zalbemex.ping.masox.concurrent.NGStateCallback;
import com.r2.diablo.arch.component.maso.core.base.model.NGState;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;

import callback.ResultCallback2;

class PostModel$7 extends NGStateCallback<PublishPreCheckResponse> {
    public final PostModel postModel;
    public final ResultCallback2 callback;

    public PostModel$7(PostModel postModel, ResultCallback2 resultCallback2) {
        this.postModel = postModel;
        this.callback = resultCallback2;
    }

    @Override
    public void onSuccess(Call<PublishPreCheckResponse> ngCall, PublishPreCheckResponse response) {
        // Taken into a local so the check and the call use the same reference.
        ResultCallback2 resultCallback2 = this.callback;
        if (resultCallback2 != null) {
            // 2000000 is the success state code
            resultCallback2.onResult(response.state.code == 2000000);
        }
    }

    @Override
    public void onError(Call<PublishPreCheckResponse> ngCall, @NonNull NGState ngError) {
        ResultCallback2 resultCallback2 = this.callback;
        if (resultCallback2 != null) {
            // Transport or service errors go to onError instead of producing false.
            resultCallback2.onError(ngError.code, ngError.msg);
        }
    }
}
