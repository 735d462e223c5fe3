/*
 * Groups the Int codes for tool business types and subtypes as constants. Both nested interfaces
 * use 2 for the info column.
 */
package com.zalbemex.ping.gamedetail.area.model.pojo

interface ToolType {

    interface BizType {
        companion object {
            const val INFO_COLUMN = 2 //左侧信息栏
            const val TOOL = 1 //工具
        }
    }

    interface SubType {
        companion object {
            const val INFO_COLUMN = 2 //左侧信息栏
            const val SPEED_UP = 1 //加速器
        }
    }
}
