/*
 * Dispatches an ability event by the action name found under eventInfo in the event data.
 * DiabloMtop and DiabloAdat go to dedicated bridge handlers; other actions go to a web bridge
 * handler registered under that name, and failing that to a provider from DataInterceptRegistry.
 * Before a web handler or provider is reached, page parameters from the IUltronBridgeSource are
 * injected as args, and openWindow URLs get an spm parameter. Asynchronous paths return an
 * executing result and report later through the callback, with handler results wrapped by
 * toResultJson.
 */
package com.r2.diablo.arch.powerpage.commonpage.dinamicx.ability;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.r2.diablo.arch.powerpage.commonpage.gateway.dataprovider.UltronDiabloAdatBridgeHandler;
import com.r2.diablo.arch.powerpage.commonpage.page.provider.IUltronBridgeSource;
import com.r2.diablo.arch.powerpage.commonpage.page.provider.impl.UltronDiabloMtopBridgeHandler;
import com.r2.diablo.arch.powerpage.core.IAbilityDataProvider;
import com.r2.diablo.arch.powerpage.core.datamodel.IInvokeCallBack;
import com.r2.diablo.base.webview.DiablobaseWebView;
import com.r2.diablo.base.webview.handler.IWVBridgeHandler;
import com.taobao.android.abilitykit.AKAbilityExecutingResult;
import com.taobao.android.abilitykit.AKAbilityFinishedErrorResult;
import com.taobao.android.abilitykit.AKAbilityFinishedResult;
import com.taobao.android.abilitykit.AKBaseAbility;
import com.taobao.android.abilitykit.AKIAbilityCallback;
import com.taobao.android.abilitykit.AKIBuilderAbility;
import com.taobao.android.abilitykit.e_2;
import com.taobao.android.abilitykit.h_2;
import com.taobao.android.abilitykit.i_2;

import registry.DataInterceptRegistry;

import support.BundleKeys;

import logging.Logger;

public class DiabloEventAbility extends AKBaseAbility {
    private static final String TAG = "DiabloAbilityEvent";
    public final static long DIABLOEVENT = 6677349506738662744L;
    private final UltronDiabloAdatBridgeHandler mUltronDiabloAdatBridgeHandler;
    private final UltronDiabloMtopBridgeHandler mUltronDiabloMtopBridgeHandler;
    /**
     * Supplies the bridge source, page parameters and page name for each call.
     */
    private final IUltronBridgeSource mUltronBridgeSource;

    /**
     * Wraps a handler result under the key data. JSON objects and arrays are kept as they are; a
     * string is parsed first as an array, then as an object, and is kept raw if neither parse
     * gives a value. For example, the string [1,2] becomes {data:[1,2]}, abc stays {data:abc}, and
     * null gives an empty object.
     */
    @NonNull
    private static JSONObject toResultJson(Object result) {
        JSONObject obj = new JSONObject();
        if (result instanceof JSONObject || result instanceof JSONArray) {
            obj.put("data", result);
        } else if (result instanceof String) {
            Object array = null;
            try {
                array = JSON.parseObject((String) result, JSONArray.class);
            } catch (Exception e) {
                /* no-op */
            }
            // The object parse is tried only when the array parse failed or gave null.
            if (array == null) {
                try {
                    array = JSON.parseObject((String) result, JSONObject.class);
                } catch (Exception e) {
                    /* no-op */
                }
            }
            obj.put("data", array != null ? array : result);
        } else if (result != null) {
            obj.put("data", result);
        }
        return obj;
    }

    @Override
    public e_2 onExecuteWithData(i_2 controllerEvent, h_2 controllerContext,
                                        final AKIAbilityCallback akiAbilityCallback) {
        // Data from d() is only logged and read for a callback key on the web handler path; the
        // action and params come from the eventInfo object inside the g() data.
        JSONObject eventInfo = controllerEvent == null ? null : controllerEvent.d();
        Logger.debug(TAG + " execute input " + eventInfo);

        JSONObject jsonObject = controllerEvent == null ? null : controllerEvent.g();
        JSONObject event = jsonObject == null ? null : jsonObject.getJSONObject("eventInfo");
        String action = event == null ? null : event.getString("action");

        // Read on every call, including calls that end early with an empty action.
        JSONObject pageParams = mUltronBridgeSource.getPageParams();
        String pageName = mUltronBridgeSource.getPageName();

        // A missing or empty action finishes at once with an empty result.
        if (TextUtils.isEmpty(action)) {
            return new AKAbilityFinishedResult();
        } else if (action.equals("DiabloMtop")) {
            JSONObject params = event.getJSONObject("params");
            mUltronDiabloMtopBridgeHandler.handle(mUltronBridgeSource.getBridgeSource(), action, params, new IWVBridgeHandler.Callback() {
                @Override
                public void onHandlerCallback(boolean success, String msg, Object res) {
                    JSONObject result = DiabloEventAbility.toResultJson(res);
                    Logger.debug(TAG + " async " + success + ", msg=" + msg + ", result=" + result);
                    if (success) {
                        akiAbilityCallback.callback(
                                "success",
                                new AKAbilityFinishedResult(result));
                    } else {
                        akiAbilityCallback.callback(
                                "failure",
                                new AKAbilityFinishedErrorResult(result));
                    }
                }
            });
            return new AKAbilityExecutingResult();
        } else if (action.equals("DiabloAdat")) {
            JSONObject params = event.getJSONObject("params");
            UltronDiabloAdatBridgeHandler.handleAdatRequest(mUltronBridgeSource.getBridgeSource(), action, params, new IWVBridgeHandler.Callback() {
                @Override
                public void onHandlerCallback(boolean success, String msg, Object res) {
                    JSONObject result = DiabloEventAbility.toResultJson(res);
                    Logger.debug(TAG + " async " + success + ", msg=" + msg + ", result=" + result);
                    if (success) {
                        akiAbilityCallback.callback(
                                "success",
                                new AKAbilityFinishedResult(result));
                    } else {
                        akiAbilityCallback.callback(
                                "failure",
                                new AKAbilityFinishedErrorResult(result));
                    }
                }
            });
            return new AKAbilityExecutingResult();
        }

        String eventName = action;
        // Any other action is looked up as a web bridge API name; a non-null handler takes this
        // branch, otherwise the intercept provider is tried.
        IWVBridgeHandler handler = DiablobaseWebView.getInstance().getDiabloWVApiHandler(eventName);
        if (handler != null) {
            // A callback entry in the d() data selects asynchronous handling below; its content is
            // not read.
            JSONObject callback = eventInfo.getJSONObject("callback");
            JSONObject jsonParams = event.getJSONObject("params");
            if (jsonParams == null) {
                jsonParams = new JSONObject();
            }
            // Existing args win. Otherwise the page params become args, with the page name put
            // into that same pageParams object if it lacks the page name key.
            if (!jsonParams.containsKey("args")
                    && pageParams != null) {
                if (!pageParams.containsKey(BundleKeys.KEY_PAGE_NAME)) {
                    pageParams.put(BundleKeys.KEY_PAGE_NAME, pageName);
                }
                jsonParams.put("args", pageParams);
            }
            // openWindow 时为 url 追加 spm 参数
            if ("openWindow".equals(eventName)) {
                String page = jsonParams.getString("url");
                if (!TextUtils.isEmpty(page)) {
                    String wxRpc = jsonParams.getString("spm_c");
                    String wxPage = jsonParams.getString("spm_d");

                    if (!TextUtils.isEmpty(pageName)) {
                        StringBuilder spmBuilder = new StringBuilder(DataInterceptRegistry.getSpmPrefix());
                        spmBuilder.append(".")
                                .append(pageName)
                                .append(".")
                                .append(TextUtils.isEmpty(wxRpc) ? "0" : wxRpc)
                                .append(".")
                                .append(TextUtils.isEmpty(wxPage) ? "0" : wxPage);

                        // Chooses & or ? by whether the URL already has a query string.
                        if (page.contains("?")) {
                            page = page + "&spm=" + spmBuilder.toString();
                        } else {
                            page = page + "?spm=" + spmBuilder.toString();
                        }
                        jsonParams.put("url", page);
                        Logger.debug(TAG + " openWindow add spm url: " + page);
                    }
                }
            }

            // Without a callback entry, the handler runs synchronously and its wrapped result
            // finishes the ability right away.
            if (callback == null) {
                Object obj = handler.handleSync(mUltronBridgeSource.getBridgeSource(),
                        action, jsonParams);
                JSONObject res = toResultJson(obj);
                Logger.debug(TAG + " sync result " + res );
                return new AKAbilityFinishedResult(res);
            } else if (akiAbilityCallback != null) {
                handler.handleAsync(mUltronBridgeSource.getBridgeSource(),
                        action, jsonParams, new IWVBridgeHandler.Callback() {
                            @Override
                            public void onHandlerCallback(boolean success, String msg, Object res) {
                                JSONObject result = DiabloEventAbility.toResultJson(res);
                                Logger.debug(TAG + " async " + success + ", msg=" + msg + ", result=" + result);
                                if (success) {
                                    akiAbilityCallback.callback(
                                            "success",
                                            new AKAbilityFinishedResult(result));
                                } else {
                                    akiAbilityCallback.callback(
                                            "failure",
                                            new AKAbilityFinishedErrorResult(result));
                                }
                            }
                        });
                return new AKAbilityExecutingResult();
            }
        } else {
            // With no web handler, an intercept provider registered for the action is tried, with
            // the same args injection as above.
            IAbilityDataProvider tryNext = DataInterceptRegistry.getProvider(action);
            if (tryNext != null) {
                JSONObject jsonParams = event.getJSONObject("params");
                if (jsonParams == null) {
                    jsonParams = new JSONObject();
                }
                if (!jsonParams.containsKey("args")
                        && pageParams != null) {
                    if (!pageParams.containsKey(BundleKeys.KEY_PAGE_NAME)) {
                        pageParams.put(BundleKeys.KEY_PAGE_NAME, pageName);
                    }
                    jsonParams.put("args", pageParams);
                }
                tryNext.invoke(action, jsonParams, new IInvokeCallBack() {
                    @Override
                    public void onError(String method, JSONObject params, Integer errorCode, String errorMsg) {
                        // Provider errors are reported as an object with code and msg, not through
                        // toResultJson.
                        JSONObject data = new JSONObject();
                        data.put("code", errorCode);
                        data.put("msg", errorMsg);
                        akiAbilityCallback.callback(
                                "failure",
                                new AKAbilityFinishedErrorResult(data));
                    }

                    @Override
                    public void onSuccess(String method, JSONObject params, JSONObject data) {
                        // Success data is passed through unwrapped.
                        akiAbilityCallback.callback(
                                "success",
                                new AKAbilityFinishedResult(data));
                    }
                });
                // The provider reports later through the callback; when no provider is found, the
                // method ends with an empty finished result instead.
                return new AKAbilityExecutingResult();
            }
        }

        // Not reached after tryNext.invoke, whose result is delivered later through the callback.
        // With no provider the action simply finishes.
        return new AKAbilityFinishedResult();
    }

    /**
     * Private; the Builder supplies the bridge source, and each instance creates its own Mtop and
     * Adat handlers.
     */
    private DiabloEventAbility(IUltronBridgeSource bridgeSource) {
        mUltronBridgeSource = bridgeSource;
        mUltronDiabloMtopBridgeHandler = new UltronDiabloMtopBridgeHandler();
        mUltronDiabloAdatBridgeHandler = new UltronDiabloAdatBridgeHandler();
    }

    /**
     * Builds a new ability on each call around the builder's bridge source; the build argument is
     * ignored.
     */
    public static class Builder implements AKIBuilderAbility {
        private final IUltronBridgeSource bridgeSource;

        public Builder(IUltronBridgeSource bridgeSource) {
            this.bridgeSource = bridgeSource;
        }

        @Override
        public DiabloEventAbility build(Object o) {
            return new DiabloEventAbility(bridgeSource);
        }
    }
}
