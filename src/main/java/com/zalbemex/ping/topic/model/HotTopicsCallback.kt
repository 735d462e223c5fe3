/*
 * Turns an NGCallback for a hot-topic list request into one lambda call that always gets a list of
 * TopicHotInfo and never an error.
 */
package com.zalbemex.ping.topic.model

import com.zalbemex.ping.topic.topicdetail.model.ping_community.topic.hot.ListResponse
import com.r2.diablo.arch.component.maso.core.adapter.NGCallback
import com.r2.diablo.arch.component.maso.core.base.model.NGState
import com.r2.diablo.arch.component.maso.core.retrofit.Call

class HotTopicsCallback(
    private val onResult: (List<TopicHotInfo>) -> Unit
) : NGCallback<ListResponse> {

    override fun onResponse(call: Call<ListResponse>?, t: ListResponse?) {
        // The response list is passed on only for a state code of 200 or 2000000. A null response,
        // a null state or any other code gives an empty list. A true comparison also proves t is
        // non-null, which is why t.data can be read.
        if (t?.state?.code == 200 ||
            t?.state?.code == 2000000
        ) {
            onResult(t.data.list)
        } else {
            onResult(emptyList())
        }
    }

    /**
     * A failed call reaches onResult the same way as an unmatched code, as an empty list.
     */
    override fun onFailure(call: Call<ListResponse>?, ngState: NGState?) {
        onResult(emptyList())
    }
}
