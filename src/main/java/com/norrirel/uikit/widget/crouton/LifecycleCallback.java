package com.norrirel.uikit.widget.crouton;

/**
 * Callbacks marking when a Crouton appears and when it goes away.
 */
public interface LifecycleCallback {

    /**
     * Called when the Crouton is displayed.
     */
    public void onDisplayed();

    /**
     * Called when the Crouton is removed.
     */
    public void onRemoved();

}
