package com.r2.diablo.arch.powerpage.core.datamodel;

import com.alibaba.fastjson.JSONObject;
import com.r2.diablo.arch.powerpage.core.datamodel.imp.DMContext;

import java.util.Map;

/**
 * Turns a page answer into the data model of a DMContext.
 */
public interface IProduceService {
    void doExecute(DMContext dmContext, JSONObject data, Map<String, Object> dmData);
}
