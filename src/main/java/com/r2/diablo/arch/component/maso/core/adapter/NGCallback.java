package com.r2.diablo.arch.component.maso.core.adapter;

import com.r2.diablo.arch.component.maso.core.base.model.NGState;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;

/**
 * Result of an {@link NGCall}: the decoded model, or the state that says why there is none.
 */
public interface NGCallback<T> {
    void onResponse(Call<T> call, T data);

    void onFailure(Call<T> call, NGState state);
}
