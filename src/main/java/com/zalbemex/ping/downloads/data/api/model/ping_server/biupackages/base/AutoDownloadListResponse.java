/*
 * Response model for the auto-download check: the caller reads upgradeList and reservationList,
 * both lists of GameBaseInfoDTO, along with the business state.
 */
package com.zalbemex.ping.downloads.data.api.model.ping_server.biupackages.base;

import com.zalbemex.ping.biugame.service.magarpc.dto.GameBaseInfoDTO;
import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;
import com.r2.diablo.arch.component.maso.core.base.model.NGState;

import java.util.List;

/**
 * Answer of /api/ping-server.biupackages.base.autoDownloadList: the games to update and the
 * reserved games to download without asking.
 */
@ModelRef
public class AutoDownloadListResponse extends NGResponse<AutoDownloadListResponse.Result> {

    /**
     * data starts as an empty Result, so unfilled lists read as null rather than empty.
     */
    public AutoDownloadListResponse() {
        this.data = new Result();
    }

    @ModelRef
    public static class Result {
        public List<GameBaseInfoDTO> upgradeList;
        public List<GameBaseInfoDTO> reservationList;
        public NGState state;
    }
}
