/*
 * Adapts a DataCallback that receives one packed AnchorInfo into a three-argument callback. The
 * final onResult unpacks the list, the anchor and the hasMore flag, so subclasses implement only
 * the abstract three-argument overload.
 */
package com.zalbemex.ping.masox.concurrent;

import com.selberix.library.concurrent.DataCallback;

import java.util.List;

/**
 * 基于锚点的异步数据回调
 *
 * @param <T>
 */
public abstract class AnchorDataCallback<T> implements DataCallback<AnchorDataCallback.AnchorInfo<T>>   {

    @Override
    public final void onResult(AnchorDataCallback.AnchorInfo<T> anchorInfo) {
        // A null AnchorInfo throws a NullPointerException here, before any subclass code runs.
        onResult(anchorInfo.list, anchorInfo.anchor, anchorInfo.hasMore);
    }

    /**
     * 结果回调
     *
     * @param list    列表结果
     * @param anchor  新的锚点
     * @param hasMore 是否有更多
     */
    public abstract void onResult(List<T> list, int anchor, boolean hasMore);


    /**
     * 基于锚点的数据加载结果
     */
    public static class AnchorInfo<T> {

        public final int anchor;

        public final boolean hasMore;

        public final List<T> list;

        /**
         * The argument order here is anchor, hasMore, list, unlike the list-first order of the
         * abstract onResult.
         */
        public AnchorInfo(int anchor, boolean hasMore, List<T> list) {
            this.anchor = anchor;
            this.hasMore = hasMore;
            this.list = list;
        }
    }

}
