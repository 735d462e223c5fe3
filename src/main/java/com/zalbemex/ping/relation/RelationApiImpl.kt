/*
 * Provides the RelationApi implementation, which the ServiceRegister annotation registers under
 * the RelationApi interface.
 */
package com.zalbemex.ping.relation

import com.r2.diablo.arch.componnent.axis.AbsAxis
import com.r2.diablo.arch.componnent.axis.annotation.ServiceRegister

@ServiceRegister(RelationApi::class)
class RelationApiImpl : AbsAxis(), RelationApi{
    override fun follow(biuId: Long) {
    }
}
