package com.zalbemex.ping.im.service.magarpc.dto;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;

import java.util.List;

/**
 * A group chat of a circle as the server sends it.
 */
@ModelRef
public class GroupChatInfoDTO {
    public long groupId;
    public String name;
    public String description;
    public String groupIcon;
    public int headCount;
    public List<String> lastestMessageInfos;
}
