/*
 * Handles an AbilityKit event by passing its event data to the Adat bridge request handler and
 * reporting the outcome asynchronously. The ability always answers with an executing result, and
 * the real result reaches the AbilityKit callback later as success or failure.
 */
package com.r2.diablo.arch.powerpage.commonpage.dinamicx.ability;

import com.alibaba.fastjson.JSONObject;
import com.r2.diablo.arch.library.base.util.JsonUtil;
import com.r2.diablo.arch.powerpage.commonpage.gateway.dataprovider.UltronDiabloAdatBridgeHandler;
import com.r2.diablo.arch.powerpage.commonpage.page.provider.IUltronBridgeSource;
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
public class DiabloAdatAbility extends AKBaseAbility {
    private static final String TAG = "DiabloAdatEvent";
    public final static long DIABLOADAT = -2781863398794395663L;
    private final UltronDiabloAdatBridgeHandler mUltronDiabloAdatBridgeHandler;
    private final IUltronBridgeSource mBridgeSource;

    @Override
    public e_2 onExecuteWithData(i_2 controllerEvent, h_2 controllerContext, final AKIAbilityCallback akiAbilityCallback) {
        // A null event gives null data, which is still forwarded to the handler.
        JSONObject eventInfo = controllerEvent == null ? null : controllerEvent.g();
        Logger.log("DiabloAbilityAdat execute " + eventInfo);

        // Calls the static handleAdatRequest with the bridge source from the IUltronBridgeSource;
        // the action name is fixed to DiabloAdat.
        UltronDiabloAdatBridgeHandler.handleAdatRequest(mBridgeSource.getBridgeSource(),
                "DiabloAdat", eventInfo, new IWVBridgeHandler.Callback() {
                    @Override
                    public void onHandlerCallback(boolean success, String msg, Object result) {
                        Logger.log("DiabloAbilityMtop onHandlerCallback " + success + " " + msg + ", " + result);
                        // On success, the result is turned into a JSONObject by deserializing its
                        // string form with JsonUtil; a null result passes null to the
                        // deserializer.
                        if (success) {
                            // 成功时将结果文本解析为 JSONObject
                            JSONObject d = JsonUtil.deserialize(result != null? result.toString() : null, JSONObject.class);
                            akiAbilityCallback.callback(
                                    "success",
                                    new AKAbilityFinishedResult(d));

                        } else {
                            // On failure, only a result that is already a JSONObject is passed on;
                            // any other type becomes null.
                            JSONObject d =
                                    result instanceof JSONObject? (JSONObject)result : null;

                            akiAbilityCallback.callback(
                                    "failure",
                                    new AKAbilityFinishedErrorResult(d));
                        }
                    }
                });
        // Returned at once, possibly before the handler's callback has fired.
        return new AKAbilityExecutingResult();

    }

    /**
     * Private, so instances come only from Builder, which supplies the bridge source.
     */
    private DiabloAdatAbility(IUltronBridgeSource ultronBridgeSource) {
        mBridgeSource = ultronBridgeSource;
        mUltronDiabloAdatBridgeHandler = new UltronDiabloAdatBridgeHandler();
    }

    /**
     * Holds one bridge source and builds a new ability around it on each build call, ignoring the
     * argument.
     */
    public static class Builder implements AKIBuilderAbility {
        private final IUltronBridgeSource ultronBridgeSource;

        public Builder(IUltronBridgeSource ultronBridgeSource) {
            this.ultronBridgeSource = ultronBridgeSource;
        }

        @Override
        public DiabloAdatAbility build(Object o) {
            return new DiabloAdatAbility(ultronBridgeSource);
        }
    }
}
