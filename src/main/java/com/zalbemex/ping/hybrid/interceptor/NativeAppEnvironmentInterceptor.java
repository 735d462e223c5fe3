/*
 * Serves two synchronous bridge actions that let web content read device and app environment
 * values and feature switches. Both synchronous entry points delegate to onProcessInterceptSyn,
 * which builds the reply Bundle from the request parameters. The asynchronous entry points are
 * empty and never call the callback. For msg_common_get_env_sync, one named key is looked up and
 * answered under that same key. For msg_get_function_switch_sync, a JSON array of switch names
 * becomes a bundle of booleans.
 */
package com.zalbemex.ping.hybrid.interceptor;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.taobao.windvane.webview.IWVWebView;
import android.webkit.WebView;

import app.channel.AppChannelHelper;
import app.network.NetworkHelper;
import app.util.DeviceInfo;

import com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade;
import com.r2.diablo.arch.componnent.gundamx.core.IResultListener;
import com.r2.diablo.arch.componnent.hybird.INativeAppInterceptor;
import com.ta.utdid2.device.UTDevice;

import core.AppInfo;
import core.PingCore;

import java.util.Map;

import logging.LogUtil;

import org.json.JSONArray;
import org.json.JSONException;

import config.CustomConfigHelper;

import rom.RomUtils;

import app.ui.util.BundleBuilder2;

public class NativeAppEnvironmentInterceptor implements INativeAppInterceptor {

    /**
     * Parameter naming the single environment value requested by msg_common_get_env_sync.
     */
    private static final String KEY = "key";
    /**
     * Parameter holding a JSON array string of switch names for msg_get_function_switch_sync.
     */
    private static final String KEY_LIST = "keyList";

    private Bundle onProcessInterceptSyn(String action, Map<String, String> params) {
        String value = null;
        if (null == action) {
            return null;
        }
        // The requested key is echoed back as the bundle key. An unrecognised key leaves value
        // null, so the reply maps that key to null. Example: key "density" on a screen whose
        // density is 2.75 gives {"density": "2.75"}.
        if (action.equals("msg_common_get_env_sync")) {
            String key = params.get(KEY);
            // Every value is read from the application context, not from the calling web view.
            Context context = FrameworkFacade.getInstance().getEnvironment().getApplicationContext();
            if ("utdid".equals(key)) {
                value = UTDevice.getUtdid(context);
            } else if ("model".equals(key)) {
                value = Build.MODEL;
            } else if ("imei".equals(key)) {
                value = DeviceInfo.getDeviceId(context);
            } else if ("mac".equals(key)) {
                value = DeviceInfo.getMacAddress(context);
            } else if ("network".equals(key)) {
                value = NetworkHelper.getNetworkState(context).getName();
            } else if ("apkVersion".equals(key)) {
                value = AppInfo.getVersionName();
            } else if ("versionCode".equals(key)) {
                value = String.valueOf(AppInfo.getVersionCode());
            } else if ("systemVersion".equals(key)) {
                value = Build.VERSION.RELEASE;
            } else if ("webviewWidth".equals(key)) {
                // Width and height are the whole display's metrics in pixels, not the web view's
                // measured size.
                value = String.valueOf(context.getResources().getDisplayMetrics().widthPixels);
            } else if ("webviewHeight".equals(key)) {
                value = String.valueOf(context.getResources().getDisplayMetrics().heightPixels);
            } else if ("density".equals(key)) {
                value = String.valueOf(context.getResources().getDisplayMetrics().density);
            } else if ("ramTotal".equals(key)) {
                // The total memory figure, in kilobytes as reported by DeviceInfo, is sent as a
                // decimal string.
                long totalKb = DeviceInfo.getTotalMemKb();
                value = String.valueOf(totalKb);
            } else if ("ch".equals(key)) {
                //渠道
                value = AppChannelHelper.getPresetChannel(context);
            } else if ("flavor".equals(key)) {
                value = PingCore.getInstance().getAppConfig().getFlavor();
            } else if ("romName".equals(key)) {
                value = RomUtils.getRomName();
            }
            return new BundleBuilder2().putString(key, value).create();
        } else if (action.equals("msg_get_function_switch_sync")) {
            // Example: keyList ["game","foo"] gives game mapped to isGameEnabled() and foo mapped
            // to true.
            String keyList = params.get(KEY_LIST);
            Bundle bundle = new Bundle();
            try {
                // An unparsable keyList throws here, before anything is added, so the reply is an
                // empty bundle.
                JSONArray jsonArray = new JSONArray(keyList);
                if (jsonArray.length() > 0) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        String key = jsonArray.optString(i);

                        // A switch name not checked below is reported as enabled.
                        boolean enabled = true;
                        if ("game".equals(key)) {
                            enabled = CustomConfigHelper.isGameEnabled();
                        } else if ("download".equals(key)) {
                            enabled = CustomConfigHelper.isDownloadEnabled();
                        } else if ("info".equals(key)) {
                            enabled = CustomConfigHelper.isInfoEnabled();
                        } else if ("search".equals(key)) {
                            enabled = CustomConfigHelper.isSearchEnabled();
                        } if ("speedUp".equals(key)) {
                            enabled = CustomConfigHelper.isSpeedUpEnabled();
                        }
                        // A duplicate name in the array simply rewrites the same boolean.
                        bundle.putBoolean(key, enabled);
                    }
                }
            } catch (JSONException e) {
                // Parse errors are only logged; the caller still receives a bundle.
                LogUtil.logThrowable(e);
            }
            return bundle;
        }
        // Any other action gets null rather than an empty bundle.
        return null;
    }

    /**
     * 是否拦截指定action的处理
     *
     * @param action 事件action
     * @return 是否处理
     */
    @Override
    public boolean matchIntercept(String action) {
        return "msg_common_get_env_sync".equals(action)
                || "msg_get_function_switch_sync".equals(action);
    }

    /**
     * 拦截事件进行处理
     */
    @Override
    public void onIntercept(WebView webView, String action, Map<String, String> params, IResultListener callback) {
    }

    /**
     * 同步拦截处理
     */
    @Override
    public Bundle onInterceptSyn(WebView webView, String action, Map<String, String> params) {
        // The web view argument plays no part in the result.
        return onProcessInterceptSyn(action, params);
    }

    @Override
    public Bundle onInterceptSynWVWebView(IWVWebView webView, String action, Map<String, String> params) {
        return onProcessInterceptSyn(action, params);
    }

    @Override
    public void onInterceptWVWebView(IWVWebView webView, String action, Map<String, String> params, IResultListener callback) {
    }
}
