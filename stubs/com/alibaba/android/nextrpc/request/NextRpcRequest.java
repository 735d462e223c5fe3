// Stand-in for the Alibaba NextRPC SDK, which no registry serves: only what the app calls.
package com.alibaba.android.nextrpc.request;

import com.taobao.tao.remotebusiness.MtopBusiness;

public class NextRpcRequest {
    /** How attached responses come with the main one. */
    public enum AttachedResponseStrategy {
        IMMEDIATELY, WITH_MAIN;

        /** The strategy at that ordinal, or the first one when it is out of range. */
        public static AttachedResponseStrategy getStrategyByOrdinal(int ordinal) {
            AttachedResponseStrategy[] all = values();
            return ordinal >= 0 && ordinal < all.length ? all[ordinal] : all[0];
        }
    }

    final MtopBusiness business;
    final double timeout;
    final AttachedResponseStrategy strategy;

    public NextRpcRequest(MtopBusiness business, double timeout, AttachedResponseStrategy strategy) {
        this.business = business;
        this.timeout = timeout;
        this.strategy = strategy;
    }
}
