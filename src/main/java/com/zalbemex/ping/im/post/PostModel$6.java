/*
 * Adapts a network callback for a DeleteResponse call to a ResultCallback2: success becomes
 * onResult with null, and failure becomes onError with the NGState code and message. A null
 * callback makes both branches no-ops.
 */
package com.zalbemex.ping.im.post;

import androidx.annotation.NonNull;

import com.zalbemex.ping.im.post.api.model.ping_user.user.comment.DeleteResponse;
import com.zalbemex.ping.masox.concurrent.NGStateCallback;
import com.r2.diablo.arch.component.maso.core.base.model.NGState;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;

import callback.ResultCallback2;

class PostModel$6 extends NGStateCallback<DeleteResponse> {
    public final PostModel postModel;
    public final ResultCallback2 callback;

    public PostModel$6(PostModel postModel, ResultCallback2 resultCallback2) {
        this.postModel = postModel;
        this.callback = resultCallback2;
    }

    @Override
    public void onSuccess(Call<DeleteResponse> ngCall, DeleteResponse response) {
        // Held in a local so the null check and the call use one reference.
        ResultCallback2 resultCallback2 = this.callback;
        if (resultCallback2 != null) {
            // The response is not inspected; a successful call always reports null.
            resultCallback2.onResult(null);
        }
    }

    @Override
    public void onError(Call<DeleteResponse> ngCall, @NonNull NGState ngError) {
        ResultCallback2 resultCallback2 = this.callback;
        if (resultCallback2 != null) {
            // Passes the error fields through without translating them.
            resultCallback2.onError(ngError.code, ngError.msg);
        }
    }
}
