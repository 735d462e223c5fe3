/*
 * Result callback for like requests that ignores both errors and results.
 */
package com.zalbemex.ping.comment

import callback.ResultCallback2

class LikeCallback : ResultCallback2<String> {
    override fun onError(code: Int, message: String?) {
    }

    override fun onResult(result: String?) {
    }
}
