/*
 * A list-result callback that ignores both success and error; it fills the list slot when a single
 * moment is loaded.
 */
package com.zalbemex.ping.community.moments

import com.zalbemex.ping.community.moments.calendar.MomentsItem
import login2.ResultCallback

class ListMomentsCallback : ResultCallback<List<MomentsItem>> {
    override fun onSuccess(result: List<MomentsItem>) {}

    override fun onError(code: String, message: String) {}
}
