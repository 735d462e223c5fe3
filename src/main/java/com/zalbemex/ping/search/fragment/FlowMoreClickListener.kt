/*
 * Relays a flow list's load-more request, with its type, as a FlowMoreEvent on the shared event
 * bus.
 */
package com.zalbemex.ping.search.fragment

import com.zalbemex.ping.search.widget.flowlist.SearchFlowContract
import eventbus.EventBus2

class FlowMoreClickListener: SearchFlowContract.LoadMoreListener {
    override fun onLoadMore(type: Int) {
        EventBus2.getInstance().post(FlowMoreEvent(type));
    }
}
