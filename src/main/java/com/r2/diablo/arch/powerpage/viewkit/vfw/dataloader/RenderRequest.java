package com.r2.diablo.arch.powerpage.viewkit.vfw.dataloader;

import com.alibaba.fastjson.JSONObject;
import com.r2.diablo.arch.powerpage.viewkit.vfw.instance.UltronInstance;

/**
 * One render of a page: its type ("initial" for the first), the page data and the global context
 * that go with it, and the strategy that turns the parsed components into what is shown.
 */
public class RenderRequest {
    private final String mType;
    private final Params mParams;
    private UltronInstance.IProcessor mDataProcessStrategy;

    private RenderRequest(String type, Params params) {
        mType = type;
        mParams = params != null ? params : new Params();
    }

    public static RenderRequest create(String type, Params params) {
        return new RenderRequest(type, params);
    }

    public String getType() {
        return mType;
    }

    public Params getParams() {
        return mParams;
    }

    public UltronInstance.IProcessor getDataProcessStrategy() {
        return mDataProcessStrategy;
    }

    public void setDataProcessStrategy(UltronInstance.IProcessor dataProcessStrategy) {
        mDataProcessStrategy = dataProcessStrategy;
    }

    public static class Params {
        /** The page data: a page answer (hierarchy, data, container ...). */
        public JSONObject data;
        /** Values the page's templates read besides the data, kept in the answer's global section. */
        public JSONObject globalContext;
    }
}
