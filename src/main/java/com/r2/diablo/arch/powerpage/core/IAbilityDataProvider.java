package com.r2.diablo.arch.powerpage.core;

import com.alibaba.fastjson.JSONObject;
import com.r2.diablo.arch.powerpage.core.datamodel.IInvokeCallBack;

/**
 * An action inside the app that a page's components can invoke by name, answering on the callback.
 */
public interface IAbilityDataProvider {
    void invoke(String method, JSONObject params, IInvokeCallBack callBack);
}
