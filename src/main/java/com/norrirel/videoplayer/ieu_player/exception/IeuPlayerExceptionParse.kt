/*
 * Turns a player error code and message into an IeuPlayerException through a static companion
 * method.
 */
package com.norrirel.videoplayer.ieu_player.exception

import kotlin.jvm.JvmStatic

class IeuPlayerExceptionParse {

    companion object{
       // 目前不区分错误码，统一返回通用异常
       @JvmStatic
       fun parse(code:Int, msg:String): IeuPlayerException {
            return IeuPlayerException()
        }
    }

}
