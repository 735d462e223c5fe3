/*
 * Record pairing a follow total with the user it counts.
 */
package com.zalbemex.ping.relation

import base.BaseRecord

class FollowTotalEvent(val total: Int, val biuBiuId: Long) : BaseRecord()
