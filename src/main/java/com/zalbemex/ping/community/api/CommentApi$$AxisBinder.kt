/*
 * Binds CommentApi to CommentApiImpl for the axis framework: the point name is the
 * implementation's class name, and each buildAxisPoint call constructs a new instance.
 */
package com.zalbemex.ping.community.api

import com.zalbemex.ping.comment.CommentApiImpl
import com.r2.diablo.arch.componnent.axis.AxisProvider

/**
 * @Description 评论 Axis 接口实现绑定
 */
class `CommentApi$$AxisBinder` : AxisProvider<CommentApi> {

    override fun getAxisPointName(): String =
        "com.zalbemex.ping.comment.CommentApiImpl"

    override fun buildAxisPoint(c: Class<CommentApi>): CommentApi =
        CommentApiImpl()
}
