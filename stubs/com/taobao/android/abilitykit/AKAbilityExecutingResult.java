// Stand-in for the Taobao AbilityKit SDK, which no registry serves: only what the app calls.
package com.taobao.android.abilitykit;

/** Still running: the result comes later through the callback. */
public class AKAbilityExecutingResult extends e_2 {
    public AKAbilityExecutingResult() {
        super(null);
    }
}
