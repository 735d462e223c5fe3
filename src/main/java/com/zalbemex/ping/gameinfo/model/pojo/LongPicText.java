package com.zalbemex.ping.gameinfo.model.pojo;

import java.util.List;

/**
 * A picture-and-text news item (flow type 1): its page address, its cover and pictures.
 */
public class LongPicText extends InfoBase {
    public String url;
    public String coverImageUrl;
    public List<String> imageList;
}
