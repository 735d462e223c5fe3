/*
 * Adapts a DataCallback whose result is a PageInfo into a two-argument callback taking the list
 * and an NGPagination. The final onResult forwards both fields unchanged, and
 * SimplePageDataCallback narrows this further to a hasMore flag.
 */
package com.zalbemex.ping.masox.concurrent;

import com.selberix.library.concurrent.DataCallback;
import com.r2.diablo.arch.component.maso.core.base.model.NGPagination;

import java.util.List;

/**
 * 基于分页的异步数据回调
 *
 * @param <T>
 */
public abstract class PageDataCallback<T> implements DataCallback<PageDataCallback.PageInfo<T>> {

    @Override
    public final void onResult(PageDataCallback.PageInfo<T> page) {
        onResult(page.list, page.pagination);
    }

    /**
     * 结果回调
     *
     * @param list       列表结果
     * @param pagination 新的页码信息
     */
    public abstract void onResult(List<T> list, NGPagination pagination);

    /**
     * 基于分页的数据加载结果
     */
    public static class PageInfo<T> {

        public final NGPagination pagination;

        public final List<T> list;

        /**
         * The list comes first and the pagination second, the same order the abstract onResult
         * uses.
         */
        public PageInfo(List<T> list, NGPagination pagination) {
            this.pagination = pagination;
            this.list = list;
        }
    }
}
