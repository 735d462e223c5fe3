// Stand-in for the Taobao SecurityGuard SDK, which no registry serves: only what the app calls.
package com.taobao.wireless.security.sdk.initialize;

import android.content.Context;

public interface IInitializeComponent {
    int initialize(Context context);
}
