package com.huawei.agconnect.core.a;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

import agconnect.core.AGConnectInstance;
import agconnect.core.AGConnectOptions;
import agconnect.core.AGConnectOptionsBuilder;

/**
 * Stand-in for Huawei AppGallery Connect core's AGConnectInstance implementation (agconnect-core,
 * minified as b): keeps one instance per options identifier and the default one that initialize
 * makes. No AppGallery Connect service is reached.
 */
public class b_2 extends AGConnectInstance {

    private static final Map<String, AGConnectInstance> INSTANCES = new HashMap<>();
    private static AGConnectInstance defaultInstance;

    private final AGConnectOptions options;

    private b_2(AGConnectOptions options) {
        this.options = options;
    }

    public static synchronized AGConnectInstance f(AGConnectOptions options) {
        AGConnectInstance instance = INSTANCES.get(options.getIdentifier());
        if (instance == null) {
            instance = new b_2(options);
            INSTANCES.put(options.getIdentifier(), instance);
        }
        return instance;
    }

    public static synchronized AGConnectInstance d() {
        return defaultInstance;
    }

    public static synchronized void h(Context context) {
        if (defaultInstance == null) {
            defaultInstance = f(new AGConnectOptionsBuilder().build(context));
            Log.i("AGConnectInstance", "initialized for " + context.getPackageName());
        }
    }

    @Override
    public Context getContext() {
        return options.getContext();
    }

    @Override
    public String getIdentifier() {
        return options.getIdentifier();
    }

    @Override
    public AGConnectOptions getOptions() {
        return options;
    }
}
