// Stand-in for the Alibaba UT analytics SDK's device id, which no registry serves: the UTDID one.
package com.ut.device;

import android.content.Context;

public class UTDevice {
    public static String getUtdid(Context context) {
        return com.ta.utdid2.device.UTDevice.getUtdid(context);
    }
}
