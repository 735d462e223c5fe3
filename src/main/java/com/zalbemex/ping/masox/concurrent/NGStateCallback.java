/*
 * Turns NGCallback results into a single onSuccess or onError call. A response carrying a business
 * error state goes to onError, as does one whose state survives NGStateHelper.filterState, and so
 * does any exception thrown while checking. Both entry methods are final, so subclasses can only
 * supply onSuccess and onError.
 */
package com.zalbemex.ping.masox.concurrent;

import androidx.annotation.NonNull;

import com.r2.diablo.arch.component.maso.core.adapter.NGCallback;
import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;
import com.r2.diablo.arch.component.maso.core.base.model.NGState;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;

import gateway.NGStateHelper;

/**
 * 过滤掉了NGState，可以在出错时具体判定出错类型
 */
public abstract class NGStateCallback<T extends NGResponse> implements NGCallback<T> {

    @Override
    public final void onResponse(Call<T> call, T response) {
        try {
            NGState bizNGState = NGStateHelper.getBizState(response);
            // The business state is checked before the response's own state, so it wins when both
            // are set.
            if (bizNGState != null) {
                onError(call, bizNGState);
                return;
            }

            // 状态码处理
            NGState ngState = response.state;
            if (ngState != null) {
                ngState = NGStateHelper.filterState(ngState);
                // In a response, a state that filters to null counts as no error, which lets the
                // call reach onSuccess.
                if (ngState != null) {
                    onError(call, ngState);
                    return;
                }
            }
            onSuccess(call, response);
        } catch (Exception e) {
            // 容错处理
            onError(call, NGStateHelper.unknownErrorState());
        }
    }

    @Override
    public final void onFailure(Call<T> call, NGState state) {
        NGState NGState = NGStateHelper.filterState(state);
        // Unlike onResponse, a failure whose state filters to null still goes to onError, carrying
        // the unknown error state.
        if (NGState == null) {
            NGState = NGStateHelper.unknownErrorState();
        }
        onError(call, NGState);
    }


    public abstract void onError(Call<T> call, @NonNull NGState ngState);

    public abstract void onSuccess(Call<T> call, T response);
}
