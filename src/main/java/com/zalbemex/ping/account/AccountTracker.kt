/*
 * Records account analytics for login, phone binding, logout and profile updates. Each call builds
 * one EventTracker event, adds string fields and commits it in a single chain. Login events set
 * type to "auto" or "manual" from the autoLogin flag, and their cancel and fail events also carry
 * the code. Profile events carry the scene under "type".
 */
package com.zalbemex.ping.account

import stat.EventTracker

object AccountTracker {

    fun trackLoginStart(autoLogin: Boolean = false) {
        EventTracker.newEvent("login_start").put("type", if (autoLogin) "auto" else "manual").commit()
    }

    fun trackLoginCancel(autoLogin: Boolean, code: String?) {
        EventTracker.newEvent("login_cancel").put("type", if (autoLogin) "auto" else "manual")
            .put("code", code).commit()
    }

    fun trackLoginFail(autoLogin: Boolean, code: String?) {
        EventTracker.newEvent("login_fail").put("type", if (autoLogin) "auto" else "manual")
            .put("code", code).commit()
    }

    /**
     * firstLogin and costTime are sent as text under the generic keys a1 and a2, and costTime is
     * sent as given with no unit conversion.
     */
    fun trackLoginSuccess(autoLogin: Boolean, firstLogin: Boolean, costTime: Long) {
        EventTracker.newEvent("login_success")
            .put("type", if (autoLogin) "auto" else "manual")
            .put("a1", firstLogin.toString())
            .put("a2", costTime.toString())
            .commit()
    }

    fun trackBindPhoneStart() {
        EventTracker.newEvent("bind_phone_start").commit()
    }

    fun trackBindPhoneSuccess(type: String) {
        EventTracker.newEvent("bind_phone_success").put("type", type).commit()
    }

    fun trackBindPhoneFail() {
        EventTracker.newEvent("bind_phone_fail").commit()
    }

    fun trackLogoutStart() {
        EventTracker.newEvent("logout_start").commit()
    }

    fun trackLogoutSuccess() {
        EventTracker.newEvent("logout_success").commit()
    }

    fun trackUpdateProfileStart(scene: String) {
        EventTracker.newEvent("update_profile_start").put("type", scene).commit()
    }

    fun trackUpdateProfileSuccess(scene: String, code: Int?) {
        // Here code is an Int? turned into text, so a null code is recorded as the literal string
        // "null".
        EventTracker.newEvent("update_profile_success").put("type", scene).put("code", code.toString()).commit()
    }

    fun trackUpdateProfileFail(scene: String, code: String?, message: String?) {
        EventTracker.newEvent("update_profile_fail").put("type", scene).put("code", code)
            .put("message", message).commit()
    }
}
