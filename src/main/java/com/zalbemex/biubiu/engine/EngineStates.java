/*
 * Integer codes for the engine's lifecycle states, plus translateState, which turns a code into a
 * short tag for log output.
 */
package com.zalbemex.biubiu.engine;

public class EngineStates {
    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_AUTHORIZING = 2;
    public static final int STATE_CONNECTING = 3;
    public static final int STATE_CONNECTED = 4;
    public static final int STATE_DISCONNECTING = 5;

    /**
     * translateState has no case for 6, so this state prints as UNKNOWN.
     */
    @Deprecated
    public static final int STATE_RECONNECTING = 6;

    public static final int STATE_PAUSED = 7;

    public static final int STATE_PENDING = 8;

    /**
     * For example, 4 yields WORK and 8 yields PEND; any value outside the eight handled codes,
     * including 6 or a negative number, yields UNKNOWN.
     */
    public static String translateState(int state) {
        switch (state) {
            case STATE_IDLE:
                return "IDLE";
            case STATE_PREPARING:
                return "PREP";
            case STATE_AUTHORIZING:
                return "AUTH";
            case STATE_CONNECTING:
                return "CONN";
            case STATE_CONNECTED:
                return "WORK";
            case STATE_DISCONNECTING:
                return "DISC";
            case STATE_PAUSED:
                return "PAUS";
            case STATE_PENDING:
                return "PEND";
            default:
                return "UNKNOWN";
        }
    }
}
