/*
 * Holds a lambda that returns a new, empty mutable list of DeclareInfo on each call.
 */
package com.zalbemex.ping.post.detail

import com.zalbemex.ping.post.api.model.pojo.DeclareInfo

private val CapsuleListInitializer = { mutableListOf<DeclareInfo>() }
