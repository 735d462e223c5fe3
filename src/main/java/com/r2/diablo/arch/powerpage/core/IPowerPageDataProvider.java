package com.r2.diablo.arch.powerpage.core;

import com.alibaba.fastjson.JSONObject;
import com.r2.diablo.arch.powerpage.core.datamodel.IRequestDataSourceCallBack;

/**
 * A data source inside the app that answers a page's requests for one method.
 */
public interface IPowerPageDataProvider {
    void request(String method, JSONObject params, IRequestDataSourceCallBack callBack);
}
