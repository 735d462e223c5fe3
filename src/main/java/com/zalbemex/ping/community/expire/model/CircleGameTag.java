package com.zalbemex.ping.community.expire.model;

/**
 * A tag of a game shown in a row of tags; type 2 is a game tag, which opens the games of that tag.
 */
public class CircleGameTag {
    public int type;
    public int tagType;
    public int tagId;
    public String tagName;
    public int gameId;
}
