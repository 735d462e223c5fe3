/*
 * Record pairing a fans total with the user it counts.
 */
package com.zalbemex.ping.relation

import base.BaseRecord

class FansTotalEvent(val total: Int, val biuBiuId: Long) : BaseRecord()
