// Stand-in for the Aliyun number-auth SDK, which no registry serves: only what the app calls.
package com.mobile.auth.gatewayauth;

import android.content.Context;

public interface AuthUIControlClickListener {
    void onClick(String code, Context context, String jsonString);
}
