// Stand-in for the Alibaba UTDID device-id SDK, which no registry serves: only what the app calls.
// The id is made once per install and kept in the app's preferences: 18 bytes (a 4-byte
// timestamp in seconds, 4 random bytes, a version byte, 9 random bytes), Base64 without wrap:
// the layout AppUtdidDecoder reads.
package com.ta.utdid2.device;

import android.content.Context;
import android.content.SharedPreferences;

import java.security.SecureRandom;

public class UTDevice {
    private static final String PREFS = "utdid_stand_in";
    private static final String KEY = "utdid";
    private static final int VERSION = 1;

    public static synchronized String getUtdid(Context context) {
        SharedPreferences sp = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = sp.getString(KEY, null);
        if (id == null) {
            byte[] b = new byte[18];
            new SecureRandom().nextBytes(b);
            long now = System.currentTimeMillis() / 1000;
            b[0] = (byte) (now >>> 24);
            b[1] = (byte) (now >>> 16);
            b[2] = (byte) (now >>> 8);
            b[3] = (byte) now;
            b[8] = VERSION;
            id = android.util.Base64.encodeToString(b, android.util.Base64.NO_WRAP);
            sp.edit().putString(KEY, id).apply();
        }
        return id;
    }
}
