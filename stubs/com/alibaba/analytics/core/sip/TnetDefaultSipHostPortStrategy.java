// Stand-in for the Alibaba analytics SDK, which no registry serves: only what the app calls.
package com.alibaba.analytics.core.sip;

import com.alibaba.analytics.core.sync.BizResponse;
import com.alibaba.analytics.core.sync.ITnetHostPortStrategy;

public class TnetDefaultSipHostPortStrategy implements ITnetHostPortStrategy {
    @Override
    public void response(BizResponse response) {
    }
}
