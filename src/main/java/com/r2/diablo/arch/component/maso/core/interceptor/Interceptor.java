package com.r2.diablo.arch.component.maso.core.interceptor;

import com.r2.diablo.arch.component.maso.core.base.model.NGRequest;
import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;

/**
 * A business interceptor: sees every request with the response decoded for it.
 */
public interface Interceptor {
    void handleResult(NGRequest request, NGResponse response);
}
