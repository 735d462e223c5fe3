package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.util.Log;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * Stand-in for U-Share's WXCallbackActivity (Umeng share-wx): the screen WeChat calls back into.
 * It only logs what WeChat sends; the app's subclass handles the answers.
 */
public class WXCallbackActivity extends Activity implements IWXAPIEventHandler {

    @Override
    public void onReq(BaseReq req) {
        Log.i("WXCallbackActivity", "onReq " + req);
    }

    @Override
    public void onResp(BaseResp resp) {
        Log.i("WXCallbackActivity", "onResp errCode=" + resp.errCode);
    }
}
