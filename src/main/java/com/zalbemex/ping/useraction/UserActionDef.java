/*
 * Integer action codes that UserActionCenter.onAction takes and that dispatchers match in accept.
 */
package com.zalbemex.ping.useraction;

public @interface UserActionDef {
    int APP_INSTALL = 1;
    int APP_UPGRADE = 2;
    int APP_UNINSTALL = 3;
    int FORE_APP = 4;
    int BACK_APP = 5;
    int STARTUP = 6;
}
