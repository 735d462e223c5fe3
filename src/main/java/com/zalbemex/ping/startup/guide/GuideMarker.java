/*
 * Empty final class with no members; it declares nothing and holds no state.
 */
package com.zalbemex.ping.startup.guide;

public final class GuideMarker {

}
