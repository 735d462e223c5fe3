package com.facebook.flipper.core;

/**
 * Stand-in for Flipper's FlipperPlugin (com.facebook.flipper): a marker type. The app's plugins
 * implement it but no Flipper desktop client is connected here, so it asks for no methods.
 */
public interface FlipperPlugin {
}
