/*
 * Logs the event data of an ability call at debug level and finishes immediately with an empty
 * result; the callback is never used.
 */
package com.r2.diablo.arch.powerpage.commonpage.dinamicx.ability;

import com.alibaba.fastjson.JSONObject;
import com.r2.diablo.arch.powerpage.commonpage.page.provider.IUltronBridgeSource;
import com.taobao.android.abilitykit.AKAbilityFinishedResult;
import com.taobao.android.abilitykit.AKBaseAbility;
import com.taobao.android.abilitykit.AKIAbilityCallback;
import com.taobao.android.abilitykit.AKIBuilderAbility;
import com.taobao.android.abilitykit.e_2;
import com.taobao.android.abilitykit.h_2;
import com.taobao.android.abilitykit.i_2;

import logging.Logger;

@Deprecated
public class DiabloBizLogAbility extends AKBaseAbility {
    private final IUltronBridgeSource ultronBridgeSource;

    /**
     * Public, unlike the constructors of the other bridge-source abilities here, so it can be
     * created without the Builder.
     */
    public DiabloBizLogAbility(IUltronBridgeSource ultronBridgeSource) {
        this.ultronBridgeSource = ultronBridgeSource;
    }
    public final static long DIABLOBIZLOG = -3042977616097647458L;

    @Override
    public e_2 onExecuteWithData(i_2 controllerEvent, h_2 controllerContext, AKIAbilityCallback akiAbilityCallback) {
        // Reads data through g(); a null event logs null.
        JSONObject eventInfo = controllerEvent == null ? null : controllerEvent.g();
        Logger.debug("DiabloAbilityBizLog execute " + eventInfo);
        // Finishes synchronously, so the ability callback never fires.
        return new AKAbilityFinishedResult();
    }

    /**
     * Builds a new ability on each call with the bridge source given to the builder; the build
     * argument is ignored.
     */
    public static class Builder implements AKIBuilderAbility {
        private final IUltronBridgeSource ultronBridgeSource;

        public Builder(IUltronBridgeSource ultronBridgeSource) {
            this.ultronBridgeSource = ultronBridgeSource;
        }

        @Override
        public DiabloBizLogAbility build(Object o) {
            return new DiabloBizLogAbility(ultronBridgeSource);
        }
    }
}
