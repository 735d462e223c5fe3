package com.r2.diablo.oneprivacy.proxy.compat;

import com.r2.diablo.oneprivacy.proxy.ApiInvocation;

/**
 * The value a proxied call returns when the privacy guard does not let the real call run.
 */
public interface ValueGetter<T> {
    T getDefault(ApiInvocation apiInvocation);
}
