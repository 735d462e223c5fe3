/*
 * Defines an ability whose execution returns null without touching the event, context or callback,
 * plus a builder that creates a fresh instance on each build call.
 */
package com.r2.diablo.arch.powerpage.adapter;

import com.taobao.android.abilitykit.AKBaseAbility;
import com.taobao.android.abilitykit.AKIAbilityCallback;
import com.taobao.android.abilitykit.AKIBuilderAbility;
import com.taobao.android.abilitykit.e_2;
import com.taobao.android.abilitykit.h_2;
import com.taobao.android.abilitykit.i_2;

public class DiabloMtopAbility extends AKBaseAbility {

    /**
     * Same key value as the DiabloMtopAbility in the dinamicx ability package.
     */
    public final static long DIABLOMTOP = -2781863398794399499L;

    public DiabloMtopAbility() {
    }

    @Override
    public e_2 onExecuteWithData(i_2 controllerEvent, h_2 controllerContext, AKIAbilityCallback callback) {
        return null;
    }

    public static class Builder implements AKIBuilderAbility {
        @Override
        public DiabloMtopAbility build(Object o) {
            return new DiabloMtopAbility();
        }
    }
}
