/*
 * Reports a common-info request's result: a code with CommonInfo, or a code with a message.
 */
package com.zalbemex.boom.location

import com.zalbemex.ping.commonobject.recommend.CommonInfo

interface CommonInfoCallback {
    fun onSuccess(code: String, commonInfo: CommonInfo)

    fun onFailure(code: String, message: String)
}
