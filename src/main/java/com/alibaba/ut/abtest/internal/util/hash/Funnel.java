package com.alibaba.ut.abtest.internal.util.hash;

import h.c.k.d.f.g.p.g_2;

import java.io.Serializable;

/**
 * Extends Serializable, so every implementation must be serializable as well.
 */
public interface Funnel<T> extends Serializable {
    /**
     * Sends the data of the {@code from} object into the sink {@code into}.
     */
    void funnel(T from, g_2 into);
}
