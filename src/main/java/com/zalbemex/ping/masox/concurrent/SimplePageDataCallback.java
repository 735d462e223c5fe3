/*
 * Reduces the paged callback to a list plus a hasMore flag derived from the pagination.
 */
package com.zalbemex.ping.masox.concurrent;

import com.r2.diablo.arch.component.maso.core.base.model.NGPagination;

import java.util.List;

/**
 * 简单的基于分页的异步数据回调
 *
 * @param <T>
 */
public abstract class SimplePageDataCallback<T> extends PageDataCallback<T> {

    @Override
    public final void onResult(List<T> list, NGPagination pagination) {
        // hasMore is true only when nextPage is positive: nextPage 3 gives true, and 0 or -1 gives
        // false. A null pagination throws here.
        onResult(list, pagination.nextPage > 0);
    }

    /**
     * 结果回调
     *
     * @param list    列表结果
     * @param hasMore 是否有更多
     */
    public abstract void onResult(List<T> list, boolean hasMore);
}
