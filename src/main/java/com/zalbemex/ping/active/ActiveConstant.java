/*
 * Notification keys; ActiveModel posts UPDATE_ACTIVE after loading the activity details.
 */
package com.zalbemex.ping.active;

public interface ActiveConstant {

    interface Notification{

        String UPDATE_ACTIVE = "update_active";

        String UPDATE_SHARE_BANNER = "update_share_banner";
    }
}
