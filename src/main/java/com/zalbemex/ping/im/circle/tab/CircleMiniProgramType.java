/*
 * Integer constants that tell a mini program entry apart from a record entry.
 */
package com.zalbemex.ping.im.circle.tab;

public interface CircleMiniProgramType {

    int TYPE_MINI_PROGRAM = 1;
    int TYPE_RECORD = 2;
}
