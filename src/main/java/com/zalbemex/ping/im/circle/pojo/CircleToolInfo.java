package com.zalbemex.ping.im.circle.pojo;

import com.zalbemex.ping.im.circle.api.model.ping_imserver.circle.base.info.GetResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * A tool of a circle: its type and whether it needs the game installed (toolType 1 with
 * needInstall 1), with the game and circle it belongs to.
 */
public class CircleToolInfo {
    public int toolType;
    public int needInstall;
    public int gameId;
    public long circleId;

    public static List<CircleToolInfo> fromDtoList(List<GetResponse.ResponseTool> dtoList, int gameId, long circleId) {
        List<CircleToolInfo> list = new ArrayList<>();
        if (dtoList == null) {
            return list;
        }
        for (GetResponse.ResponseTool dto : dtoList) {
            if (dto == null) {
                continue;
            }
            CircleToolInfo info = new CircleToolInfo();
            info.toolType = dto.toolType;
            info.needInstall = dto.needInstall;
            info.gameId = gameId;
            info.circleId = circleId;
            list.add(info);
        }
        return list;
    }
}
