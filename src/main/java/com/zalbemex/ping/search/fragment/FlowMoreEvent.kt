package com.zalbemex.ping.search.fragment

/** A search result section's "more" was tapped: type is the section type (2 = topics). */
class FlowMoreEvent(val type: Int)
