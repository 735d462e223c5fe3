/*
 * Converts server list responses into the client models used by the game library. Game entries
 * become GameInfo with a download package, and event entries become GameEventInfo with
 * display-ready start text. Package building and game detail conversion are delegated to the
 * GameDownloadApi service obtained through Axis. Tags and reservation data are copied field by
 * field into the biugame DTO types.
 */
package com.zalbemex.ping.gamelibrary.mapper;

import android.text.TextUtils;

import com.vellatia.commonlibrary.stat.aclog.pojo.AcLogInfo;
import com.vellatia.commonlibrary.util.TimeUtil;
import com.zalbemex.ping.biugame.service.magarpc.dto.ReservationInfo;
import com.zalbemex.ping.business.base.context.PingContext;
import com.zalbemex.ping.game.service.magarpc.dto.TagInfoDTO;
import com.zalbemex.ping.gamedownload.api.GameDownloadApi;
import com.zalbemex.ping.gamedownload.model.pojo.GameInfo;
import com.zalbemex.ping.gamedownload.model.pojo.GamePkg;
import com.zalbemex.boom.R;
import com.zalbemex.ping.gamelibrary.data.model.ping_server.event.base.ListResponse;
import com.zalbemex.ping.gamelibrary.data.model.ping_server.game.base.ListByTagResponse;
import com.zalbemex.ping.gamelibrary.eventlist.pojo.EventInfo;
import com.zalbemex.ping.gamelibrary.eventlist.pojo.GameEventInfo;
import com.r2.diablo.arch.componnent.axis.Axis;

import java.util.ArrayList;
import java.util.List;

public class GameLibraryMapper {

    /**
     * Tags and reservation go through the helpers below, so a null tag list yields an empty list
     * and a null reservation stays null.
     */
    public static GameInfo mapToGameInfo(ListByTagResponse.ResponseList responseList, AcLogInfo acLogInfo) {
        GameInfo gameInfo = new GameInfo();
        gameInfo.gameId = responseList.gameId;
        gameInfo.gameIcon = responseList.gameIcon;
        gameInfo.gameName = responseList.gameName;
        gameInfo.manufacture = responseList.manufacture;
        gameInfo.gameTagList = mapTagList(responseList.tagList);
        gameInfo.gamePkg = toGamePkg(responseList, acLogInfo);
        gameInfo.reservationInfo = mapReservationInfo(responseList.reservationInfo);
        return gameInfo;
    }

    private static GamePkg toGamePkg(final ListByTagResponse.ResponseList response, AcLogInfo acLogInfo) {
        // The service builds the package from pkgInfo; the fields set after it override whatever
        // it filled in, with the region stored as flags and the search source as extra.
        GamePkg gamePkg = Axis.getService(GameDownloadApi.class).toGamePkg(response.pkgInfo, acLogInfo, response.gameId);
        gamePkg.gameId = response.gameId;
        gamePkg.gameName = response.gameName;
        gamePkg.iconUrl = response.gameIcon;
        gamePkg.flags = response.gameRegion;
        gamePkg.extra = response.gameSearchFrom;
        return gamePkg;
    }

    public static GameEventInfo mapToGameEventInfo(ListResponse.ResponseList responseList, AcLogInfo acLogInfo) {
        GameEventInfo gameEventInfo = new GameEventInfo();
        gameEventInfo.gameInfo = Axis.getService(GameDownloadApi.class).mapToGameInfo(responseList.gameDetailInfo, acLogInfo);
        // Without eventInfo in the response, the result's eventInfo is left unset and only
        // gameInfo and title are filled.
        if (responseList.eventInfo != null) {
            EventInfo eventInfo = new EventInfo();
            eventInfo.id = responseList.eventInfo.id;
            eventInfo.type = responseList.eventInfo.type;
            eventInfo.name = responseList.eventInfo.name;
            eventInfo.beginTime = responseList.eventInfo.beginTime;
            eventInfo.endTime = responseList.eventInfo.endTime;
            eventInfo.opTimeFront = responseList.eventInfo.opTimeFront;
            eventInfo.opTimeTail = responseList.eventInfo.opTimeTail;
            eventInfo.imageUrl = responseList.eventInfo.imageUrl;
            eventInfo.areaName = responseList.eventInfo.areaName;
            // Start text is derived only when both parts are null or empty; if either one came
            // from the server, both are kept as sent. The month from TimeUtil.getMonth gets one
            // added, so a month of 2 and a day of 9 yield "3" + month label + "9" + day label, and
            // the tail becomes the weekday text for beginTime.
            if (TextUtils.isEmpty(eventInfo.opTimeFront) && TextUtils.isEmpty(eventInfo.opTimeTail)) {
                int month = TimeUtil.getMonth(eventInfo.beginTime);
                int day = TimeUtil.getDay(eventInfo.beginTime);
                String monthText = PingContext.get().getApplication().getString(R.string.month_text);
                String dayText = PingContext.get().getApplication().getString(R.string.day_text);
                eventInfo.opTimeFront = (month + 1) + monthText + day + dayText;
                eventInfo.opTimeTail = TimeUtil.getSemanticWeekDay(eventInfo.beginTime);
            }
            eventInfo.beginTimeDisplayStr = responseList.eventInfo.beginTimeDisplayStr;
            gameEventInfo.eventInfo = eventInfo;
        }
        gameEventInfo.title = responseList.title;
        return gameEventInfo;
    }

    /**
     * Copies only tagId and tagName from the game-service DTO into the biugame DTO of the same
     * name; null or empty input gives a new empty list, never null.
     */
    public static List<com.zalbemex.ping.biugame.service.magarpc.dto.TagInfoDTO> mapTagList(List<TagInfoDTO> tagList) {
        List<com.zalbemex.ping.biugame.service.magarpc.dto.TagInfoDTO> list = new ArrayList<>();

        if (tagList == null || tagList.isEmpty()) {
            return list;
        }

        for (TagInfoDTO tagInfoDTO : tagList) {
            com.zalbemex.ping.biugame.service.magarpc.dto.TagInfoDTO tagInfo = new com.zalbemex.ping.biugame.service.magarpc.dto.TagInfoDTO();
            tagInfo.tagId = tagInfoDTO.tagId;
            tagInfo.tagName = tagInfoDTO.tagName;
            list.add(tagInfo);
        }

        return list;
    }

    /**
     * Only count and status are carried over; null in gives null out.
     */
    public static ReservationInfo mapReservationInfo(com.zalbemex.ping.game.service.magarpc.dto.ReservationInfo reservationInfo) {
        if (reservationInfo == null) {
            return null;
        }
        ReservationInfo result = new ReservationInfo();

        result.count = reservationInfo.count;
        result.status = reservationInfo.status;

        return result;
    }
}
