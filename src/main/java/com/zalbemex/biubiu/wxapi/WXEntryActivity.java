/*
 * Receives WeChat SDK callbacks through the inherited callback activity and hands each response to
 * the bind manager singleton. It finishes itself after create, after a new intent and after a
 * response, so it does not stay on screen.
 */
package com.zalbemex.biubiu.wxapi;

import android.content.Intent;
import android.os.Bundle;

import com.zalbemex.ping.account.WeChatBindManager;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleIntent(getIntent());
        finish();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest intent before it is handled.
        setIntent(intent);
        handleIntent(intent);
        finish();
    }

    public final void handleIntent(Intent intent) {
    }

    @Override
    public void onResp(BaseResp resp) {
        WeChatBindManager.getInstance().onBindResp(resp);
        finish();
    }
}
