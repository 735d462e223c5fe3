/*
 * Keeps one static, process-wide flag for whether SVG drawing defaults to hardware, starting true,
 * and can report it as an svg_init stat event.
 */
package com.zalbemex.ping.uikit.svg.adapter;

import com.vellatia.commonlibrary.stat.aclog.AcLog;

public class SVGHardwareHelper {

    private static final String STAT_CANVAS_HARDWARE = "chw";
    private static final String STAT_VALUE_ACTION = "svg_init";
    private static final String STAT_VALUE_CT = "hardware";
    private static boolean sDefaultHardware = true;

    /**
     * Reports the flag as "1" or "0" as it stands at call time, so a later setDefaultHardware is
     * not reflected in an event already sent.
     */
    public static void statDefaultHardware() {
        AcLog.newAcLogBuilder(STAT_VALUE_ACTION)
                .addCt(STAT_VALUE_CT)
                .add(STAT_CANVAS_HARDWARE, sDefaultHardware ? "1" : "0")
                .commit();
    }

    public static void setDefaultHardware(boolean defaultHardware) {
        sDefaultHardware = defaultHardware;
    }

    public static boolean isDefaultHardware() {
        return sDefaultHardware;
    }

}
