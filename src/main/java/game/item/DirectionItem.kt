/*
 * Record carrying one immutable Int direction on top of BaseRecord.
 */
package game.item

import base.BaseRecord

class DirectionItem(val direction: Int) : BaseRecord()
