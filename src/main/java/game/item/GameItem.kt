/*
 * Record wrapping one immutable GameInfo on top of BaseRecord.
 */
package game.item

import com.zalbemex.ping.gamedownload.model.pojo.GameInfo
import base.BaseRecord

class GameItem(val gameInfo: GameInfo) : BaseRecord()
