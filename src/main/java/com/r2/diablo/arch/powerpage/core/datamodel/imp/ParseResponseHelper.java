package com.r2.diablo.arch.powerpage.core.datamodel.imp;

import com.alibaba.fastjson.JSONObject;

/**
 * Parses one page answer into a data context (full or delta, by ParseService) and says whether it
 * gave the context its components.
 */
public class ParseResponseHelper {
    private final DMContext mContext;
    private final ParseService mParseService = new ParseService();
    private boolean mSuccess;

    public ParseResponseHelper(DMContext context) {
        mContext = context;
    }

    public void parseResponse(JSONObject response) {
        mParseService.doExecute(mContext, response, null);
        mSuccess = response != null && mContext.getRootComponent() != null && !mContext.getComponents().isEmpty();
    }

    public boolean isSuccess() {
        return mSuccess;
    }
}
