// Stand-in for the Alibaba analytics SDK, which no registry serves: only what the app calls.
package com.alibaba.analytics.core.sip;

import com.alibaba.analytics.core.sync.BizResponse;
import com.alibaba.analytics.core.sync.ITnetHostPortStrategy;

public class TnetAmdcSipHostPortStrategy implements ITnetHostPortStrategy {
    /** How many AMDC addresses it holds: none come here. */
    private int amdcSipNumber;

    @Override
    public void response(BizResponse response) {
    }

    public int getAmdcSipNumber() {
        return amdcSipNumber;
    }
}
