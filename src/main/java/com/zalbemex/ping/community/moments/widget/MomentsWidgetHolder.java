/*
 * Declares an empty final class that has no members or behaviour.
 */
package com.zalbemex.ping.community.moments.widget;

public final class MomentsWidgetHolder {
}
