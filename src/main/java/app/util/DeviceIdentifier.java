package app.util;

import android.content.Context;
import android.util.Log;

/**
 * The device's advertising identifier (OAID), which only a vendor's identifier service can give.
 * No such service runs here, so there is none: get answers "" and says so in the log.
 */
public final class DeviceIdentifier {

    private DeviceIdentifier() {
    }

    public static String get(Context context) {
        Log.i("DeviceIdentifier", "no device identifier service: OAID is empty");
        return "";
    }
}
