// Stand-in for the AliPrivacy SDK, which no registry serves: only what the app uses.
package com.alibaba.wireless.aliprivacy.router.listener;

import android.content.Intent;

public interface OnOpenSettingListener {
    void onOpenSuccess(Intent intent);

    void onOpenFailed(Exception exception, Intent intent);
}
