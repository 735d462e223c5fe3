// Stand-in for the Taobao AbilityKit SDK, which no registry serves: only what the app calls.
package com.taobao.android.abilitykit;

public abstract class AKBaseAbility {
    public abstract e_2 onExecuteWithData(i_2 event, h_2 context, AKIAbilityCallback callback);
}
