// Stand-in for the Taobao AbilityKit SDK, which no registry serves: only what the app calls.
package com.taobao.android.abilitykit;

public interface AKIAbilityCallback {
    void callback(String type, e_2 result);
}
