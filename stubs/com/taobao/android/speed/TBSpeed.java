// Stand-in for the Taobao speed SDK, which no registry serves: only what the app calls.
package com.taobao.android.speed;

import android.content.Context;

public class TBSpeed {
    /** This build is no speed edition: no business is switched on by it. */
    public static boolean isSpeedEdition(Context context, String biz) {
        return false;
    }

    /** With no speed edition there are no UT parameters to update. */
    public static void updateUTParamsInternal() {
    }
}
