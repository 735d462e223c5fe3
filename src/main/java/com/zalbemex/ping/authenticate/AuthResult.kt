/*
 * Holds a mutable authentication status, result code and message together.
 */
package com.zalbemex.ping.authenticate

class AuthResult {

    var authStatus: Int = 0

    var authCode: String? = null

    var authMsg: String? = null

}
