package com.zalbemex.ping.hybrid.biz;

import com.zalbemex.ping.uikit.widget.toolbar.SubToolBar;

/**
 * The web page host that HybridPresenter talks to: it forwards download states into the page and
 * owns the page's toolbar and back state.
 */
public interface HybridBridge extends HybridContract.View {

    SubToolBar getToolbar(SubToolBar toolBar);

    void setIsBack(boolean isBack);
}
