package com.facebook.flipper.core;

/**
 * Stand-in for Flipper's FlipperClient (com.facebook.flipper): a marker type that the app only
 * passes as a parameter; nothing is called on it.
 */
public interface FlipperClient {
}
