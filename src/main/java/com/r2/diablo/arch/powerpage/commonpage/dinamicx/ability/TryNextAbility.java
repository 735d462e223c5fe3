/*
 * Logs the d() data of an ability event at debug level and finishes at once with an empty result,
 * without using the context or callback.
 */
package com.r2.diablo.arch.powerpage.commonpage.dinamicx.ability;

import com.alibaba.fastjson.JSONObject;
import com.taobao.android.abilitykit.AKAbilityFinishedResult;
import com.taobao.android.abilitykit.AKBaseAbility;
import com.taobao.android.abilitykit.AKIAbilityCallback;
import com.taobao.android.abilitykit.AKIBuilderAbility;
import com.taobao.android.abilitykit.e_2;
import com.taobao.android.abilitykit.h_2;
import com.taobao.android.abilitykit.i_2;

import logging.Logger;

public class TryNextAbility extends AKBaseAbility {
    private static final String TAG = "DiabloAbilityTryNext";
    public final static long TRYNEXT = 5362926630435829893L;

    @Override
    public e_2 onExecuteWithData(i_2 controllerEvent, h_2 controllerContext,
                                        AKIAbilityCallback akiAbilityCallback) {
        // A null event logs null.
        JSONObject eventInfo = controllerEvent == null ? null : controllerEvent.d();
        Logger.debug(TAG + " execute input " + eventInfo);
        // Finishes synchronously, so the ability callback is never invoked.
        return new AKAbilityFinishedResult();
    }

    /**
     * Needs no bridge source; each build call returns a new instance and ignores its argument.
     */
    public static class Builder implements AKIBuilderAbility {
        @Override
        public TryNextAbility build(Object o) {
            return new TryNextAbility();
        }
    }
}
