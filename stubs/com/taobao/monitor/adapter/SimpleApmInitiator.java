// Stand-in for the Taobao APM monitor SDK, which no registry serves: only what the app calls; it measures nothing.
package com.taobao.monitor.adapter;

import android.app.Application;
import android.util.Log;

import com.taobao.monitor.terminator.common.Global;

import java.util.HashMap;

public class SimpleApmInitiator {
    public void init(Application application, HashMap<String, Object> params) {
        Global.instance().setContext(application);
        Log.i("SimpleApmInitiator", "init " + params.keySet());
    }
}
