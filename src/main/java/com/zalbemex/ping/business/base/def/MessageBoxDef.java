/*
 * Integer codes for message categories (operation, comment, like and system, 1 to 4) and for the
 * two read-marking modes: mark all messages, or only the specified ones.
 */
package com.zalbemex.ping.business.base.def;

public interface MessageBoxDef {
    /**
     * 操作类型消息
     */
    int MSG_TYPE_OP = 1;
    /**
     * 评论类型消息
     */
    int MSG_TYPE_COMMENT = 2;
    /**
     * 喜欢类型消息
     */
    int MSG_TYPE_LIKE = 3;
    /**
     * 系统类型消息
     */
    int MSG_TYPE_SYSTEM = 4;

    /**
     * 已读标记类型，标记全部消息为已读
     */
    int MARK_TYPE_ALL = 1;
    /**
     * 已读标记类型，标记指定消息为已读
     */
    int MARK_TYPE_SPECIFY = 2;
}
