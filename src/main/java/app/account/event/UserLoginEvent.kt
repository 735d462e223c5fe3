package app.account.event

import com.zalbemex.ping.account.model.LoginInfo

/**
 * What the login interceptor chain passes along: the account info, whether it is a login (true) or a
 * logout (false), and whether the state was changed by a kick-off.
 */
data class UserLoginEvent(
    val loginInfo: LoginInfo,
    val isLogin: Boolean,
    val isKickOff: Boolean
)
