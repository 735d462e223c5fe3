package com.quavero.windowmanager;

/**
 * For the phone makers WindowManagerCompat.init picks out below API 25; the windows are added
 * through the system WindowManager as in the default strategy.
 */
class ThirdPartyWindowStrategy extends DefaultWindowStrategy {
}
