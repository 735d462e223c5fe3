/*
 * Forwards an ability event's data to the web bridge handler registered as DiabloMtop and reports
 * the outcome asynchronously. It returns an executing result at once. The AbilityKit callback
 * later receives success with the deserialized result, or failure with the raw result when that
 * result is a JSONObject.
 */
package com.r2.diablo.arch.powerpage.commonpage.dinamicx.ability;

import com.alibaba.fastjson.JSONObject;
import com.r2.diablo.arch.library.base.util.JsonUtil;
import com.r2.diablo.arch.powerpage.commonpage.page.provider.IUltronBridgeSource;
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

import logging.Logger;

@Deprecated
public class DiabloMtopAbility extends AKBaseAbility {

    /**
     * Same key value as the DiabloMtopAbility in the adapter package.
     */
    public final static long DIABLOMTOP = -2781863398794399499L;
    private final IUltronBridgeSource mBridgeSource;

    private DiabloMtopAbility(IUltronBridgeSource ultronBridgeSource) {
        this.mBridgeSource = ultronBridgeSource;
    }

    @Override
    public e_2 onExecuteWithData(i_2 controllerEvent, h_2 controllerContext, final AKIAbilityCallback akiAbilityCallback) {
        // The whole g() data, or null for a null event, is sent as the request params.
        JSONObject eventInfo = controllerEvent == null ? null : controllerEvent.g();
        Logger.log("DiabloAbilityMtop execute " + eventInfo);

        // The handler is looked up by name on every call, so the DiabloMtop API must be registered
        // with DiablobaseWebView before this runs.
        DiablobaseWebView.getInstance().getDiabloWVApiHandler("DiabloMtop").handleAsync(mBridgeSource.getBridgeSource(),
                "DiabloMtop", eventInfo, new IWVBridgeHandler.Callback() {
                    @Override
                    public void onHandlerCallback(boolean success, String msg, Object result) {
                        Logger.log("DiabloAbilityMtop onHandlerCallback " + success + " " + msg + ", " + result);
                        // On success, the result's string form is deserialized into a JSONObject
                        // with JsonUtil; a null result passes null to the deserializer.
                        if (success) {
                            // 成功时将结果文本解析为 JSONObject
                            JSONObject d = JsonUtil.deserialize(result != null? result.toString() : null, JSONObject.class);
                            akiAbilityCallback.callback(
                                    "success",
                                    new AKAbilityFinishedResult(d));

                        } else {
                            // On failure, any result other than a JSONObject becomes null.
                            JSONObject d =
                                    result instanceof JSONObject? (JSONObject)result : null;

                            akiAbilityCallback.callback(
                                    "failure",
                                    new AKAbilityFinishedErrorResult(d));
                        }
                    }
                });
        return new AKAbilityExecutingResult();
    }

    /**
     * Builds a new ability on each call around the builder's bridge source, which the private
     * constructor requires; the build argument is ignored.
     */
    public static class Builder implements AKIBuilderAbility {
        private final IUltronBridgeSource ultronBridgeSource;

        public Builder(IUltronBridgeSource ultronBridgeSource) {
            this.ultronBridgeSource = ultronBridgeSource;
        }

        @Override
        public DiabloMtopAbility build(Object o) {
            return new DiabloMtopAbility(ultronBridgeSource);
        }
    }
}
