package com.r2.diablo.arch.powerpage.commonpage.page.provider;

import com.alibaba.fastjson.JSONObject;
import com.r2.diablo.base.webview.IWVBridgeSource;

/**
 * A page that hosts the abilities of its components: the web bridge source they act through, and
 * the page's name and parameters.
 */
public interface IUltronBridgeSource {

    IWVBridgeSource getBridgeSource();

    String getPageName();

    JSONObject getPageParams();
}
