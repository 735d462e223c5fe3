/*
 * An SVG loader proxy reporting the name "account", which sets the inherited mLoaderImpl field to
 * a new SvgResourceProvider when constructed.
 */
package app.account;

import cn.elravo.svg.adapter.SVGLoaderProxy;

import com.zalbemex.ping.account.SvgResourceProvider;

public class AccountLoader extends SVGLoaderProxy {

    public AccountLoader() {
        mLoaderImpl = new SvgResourceProvider();
    }

    @Override
    public String getLoaderName() {
        return "account";
    }
}
