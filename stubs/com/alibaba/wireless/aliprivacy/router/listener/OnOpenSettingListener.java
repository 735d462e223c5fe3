// Stand-in for the AliPrivacy SDK, which no registry serves: only what the app calls.
package com.alibaba.wireless.aliprivacy.router.listener;

public class OnOpenSettingListener {
}
