/*
 * Routes each payload to the delta parser when hierarchy holds a non-null "delta" entry, otherwise
 * to the full parser; both parsers are built once in the constructor and reused on every call.
 */
package com.r2.diablo.arch.powerpage.core.datamodel.imp;

import com.alibaba.fastjson.JSONObject;
import com.r2.diablo.arch.powerpage.core.datamodel.IProduceService;

import java.util.Map;

public class ParseService implements IProduceService {
    private ParseDeltaModule mParseDeltaModule;
    private ParseModule mParseModel;

    public ParseService() {
        mParseDeltaModule = new ParseDeltaModule();
        mParseModel = new ParseModule();
    }

    @Override
    public void doExecute(DMContext dmContext, JSONObject data,
                          Map<String, Object> dmData) {
        if (data == null || dmContext == null) {
            return;
        }
        //处理增量协议
        JSONObject hierarchy = data.getJSONObject("hierarchy");
        if (hierarchy != null && hierarchy.containsKey("delta") && null != hierarchy.get("delta")) {
            // The boolean from parseData is discarded here, so a failed parse does not stop
            // doExecute.
            mParseDeltaModule.parseData(dmContext, data);
        } else {
            //处理全量协议
            mParseModel.parseData(dmContext, data);
        }
    }
}
