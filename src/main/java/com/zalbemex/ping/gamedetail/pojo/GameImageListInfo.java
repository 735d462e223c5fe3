package com.zalbemex.ping.gamedetail.pojo;

import java.util.List;

/**
 * The pictures row of a game's detail page (flow type 7).
 */
public class GameImageListInfo {
    public List<GameImageInfo> imageList;
    public int gameId;
    public boolean hasShow;

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    /**
     * Sets each picture's direction from its size: portrait (1) when it is taller than wide, else
     * landscape (0). Returns false when there is no picture to show.
     */
    public boolean calculateDirection() {
        if (imageList == null || imageList.isEmpty()) {
            return false;
        }
        for (GameImageInfo image : imageList) {
            image.direction = image.height > image.width ? 1 : 0;
        }
        return true;
    }
}
