/*
 * A bridge host that also reports a page name, on top of the IWVBridgeSource contract.
 */
package com.r2.diablo.base.webview;

/**
 * 容器页面：带页面名的桥接宿主
 */
public interface IContainerBridgeSource extends IWVBridgeSource {

    String getPageName();
}
