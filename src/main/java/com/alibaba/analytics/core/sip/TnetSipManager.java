/*
 * Lazily created singleton that picks the strategy supplying the tnet host and port, based on two
 * flags from SampleSipListener, and remembers that pick so responses can be passed on to it.
 * getTnetHostPortStrategy sets both tnetHostPortStrategy and sipSampleType (2 for amdc, 1 for
 * default, 0 for none). response() depends on that call having been made first.
 */
package com.alibaba.analytics.core.sip;

import com.alibaba.analytics.core.sync.BizResponse;
import com.alibaba.analytics.core.sync.ITnetHostPortStrategy;

public class TnetSipManager {

    public static final String TAG_STATIC_TNET_HOST_PORT = "utanalytics_static_tnet_host_port";

    private static TnetSipManager instance = null;

    /**
     * 0 no sip, 1. default sip, 2. amdc sip ( 从amdc获取tnet的ip:port )
     */
    private int sipSampleType = 0;

    /**
     * -1: not set yet
     */
    private int sipCount = -1;
    /**
     * 优先使用的amdc sip策略类
     */
    private TnetAmdcSipHostPortStrategy amdcSipStrategy;

    /**
     * 默认的sip策略类
     */
    private TnetDefaultSipHostPortStrategy sipStrategy;

    /**
     * 这里取得访问tnet的ip:port的策略
     */
    private ITnetHostPortStrategy tnetHostPortStrategy;

    /**
     * Synchronized so that concurrent first calls still create only one instance.
     */
    public static synchronized TnetSipManager getInstance() {
        if (instance == null) {
            instance = new TnetSipManager();
        }
        return instance;
    }

    public void init() {
        SampleSipListener.getInstance().init();
    }

    /**
     * Responses go only to the strategy chosen by the latest getTnetHostPortStrategy call. Before
     * that call, or after one that found both flags off, they are dropped.
     */
    public void response(BizResponse response) {
        if (response == null) {
            return;
        }
        if (tnetHostPortStrategy != null) {
            tnetHostPortStrategy.response(response);
        }
    }

    /**
     * The amdc flag is checked first, so when both flags are on the amdc strategy wins and the
     * type is 2. Each strategy object is created once and reused on later calls.
     */
    public ITnetHostPortStrategy getTnetHostPortStrategy() {
        if (SampleSipListener.getInstance().isAmdcSipEnable()) {
            if (amdcSipStrategy == null) {
                amdcSipStrategy = new TnetAmdcSipHostPortStrategy();
            }
            sipSampleType = 2;
            tnetHostPortStrategy = amdcSipStrategy;
            return tnetHostPortStrategy;
        }

        if (SampleSipListener.getInstance().isSipEnable()) {
            if (sipStrategy == null) {
                sipStrategy = new TnetDefaultSipHostPortStrategy();
            }
            sipSampleType = 1;
            tnetHostPortStrategy = sipStrategy;
            return tnetHostPortStrategy;
        }
        sipSampleType = 0;
        tnetHostPortStrategy = null;
        return null;
    }

    public int getSipSampleType() {
        return sipSampleType;
    }

    public int getSipCount() {
        return sipCount;
    }

    void setSipCount(int sipCount) {
        this.sipCount = sipCount;
    }

    /**
     * Returns 0 until getTnetHostPortStrategy has created the amdc strategy.
     */
    public int getAmdcSipNumber() {
        if (amdcSipStrategy != null) {
            return amdcSipStrategy.getAmdcSipNumber();
        }
        return 0;
    }

}
