// Stand-in for the Alibaba analytics SDK, which no registry serves: only what the app calls.
package com.alibaba.analytics.core.sync;

public interface ITnetHostPortStrategy {
    void response(BizResponse response);
}
