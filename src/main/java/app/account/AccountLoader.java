package app.account;

import loader.ImageLoaderBase;

import com.zalbemex.ping.account.SvgResourceProvider;

public class AccountLoader extends ImageLoaderBase {

    public AccountLoader() {
        mImageLoaderProxy = new SvgResourceProvider();
    }

    @Override
    public String getLoaderName() {
        return "account";
    }
}
