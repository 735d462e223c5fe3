/*
 * Points the SVG loader proxy at SvgResourceProvider and reports the loader name "account".
 */
package com.zalbemex.ping.account.svg;

import cn.elravo.svg.adapter.SVGLoaderProxy;

import com.zalbemex.ping.account.SvgResourceProvider;

public class AccountSVGLoaderProxy extends SVGLoaderProxy {

    public AccountSVGLoaderProxy() {
        mLoaderImpl = new SvgResourceProvider();
    }

    @Override
    protected String getLoaderName() {
        return "account";
    }
}
