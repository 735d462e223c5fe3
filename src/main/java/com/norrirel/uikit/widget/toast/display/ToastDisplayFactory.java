package com.norrirel.uikit.widget.toast.display;

import com.norrirel.uikit.tool.DeviceUtils;

public class ToastDisplayFactory {

    public static final String PROPERTY_KEY_MIUI = "ro.miui.ui.version.name";

    private boolean isMiuiV8() {
        String version = DeviceUtils.getSystemProperty(PROPERTY_KEY_MIUI);
        return "V8".equals(version);
    }

    /**
     * Always returns a new SystemToastDisplay. ToastManager keeps the first one it gets.
     */
    public ToastDisplay getToastDisplay() {
        return new SystemToastDisplay();
    }
}
