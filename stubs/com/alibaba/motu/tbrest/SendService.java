// Stand-in for the Alibaba Motu REST send service, which no registry serves: only what the app calls; nothing is sent.
package com.alibaba.motu.tbrest;

import android.content.Context;
import android.util.Log;

public class SendService {
    private static final SendService INSTANCE = new SendService();
    private String appKey;

    public static SendService getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appName, String appKey, String appVersion, String channel, String userNick) {
        this.appKey = appKey;
        Log.i("SendService", "init " + appName + " " + appVersion + " " + channel);
    }
}
