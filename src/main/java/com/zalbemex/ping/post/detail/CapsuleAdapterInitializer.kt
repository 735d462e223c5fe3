/*
 * Holds a lambda that builds a new DeclareCapsuleAdapter each time it is invoked.
 */
package com.zalbemex.ping.post.detail

import com.zalbemex.ping.post.feed.widget.declare.DeclareCapsuleAdapter

private val CapsuleAdapterInitializer = { DeclareCapsuleAdapter() }
