package com.quavero.windowmanager;

/**
 * For Android N devices that WindowManagerCompat.init picks out (setMode only allows it below
 * API 25); the windows are added through the system WindowManager as in the default strategy.
 */
class SessionWindowStrategy extends DefaultWindowStrategy {
}
