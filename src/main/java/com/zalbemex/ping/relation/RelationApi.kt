/*
 * Service interface, an IAxis, exposing a follow action keyed by user id.
 */
package com.zalbemex.ping.relation

import com.r2.diablo.arch.componnent.axis.IAxis

interface RelationApi : IAxis {
    fun follow(biuId: Long)
}
