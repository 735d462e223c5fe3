package com.zalbemex.ping.active.api.model.ping_server.active.share;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;
import com.r2.diablo.arch.component.maso.core.base.model.NGState;

import java.util.ArrayList;
import java.util.List;

/**
 * The current share (invite) activity: its info, its prizes and the install counts. value is
 * null when no activity runs.
 */
@ModelRef
public class DetailResponse extends NGResponse<DetailResponse.Result> {

    public DetailResponse() {
        this.data = new Result();
    }

    @ModelRef
    public static class Result {

        public NGState state;

        public ResponseValue value;
    }

    @ModelRef
    public static class ResponseValue {

        public ResponseValueActiveinfo activeInfo;

        public List<ResponseValueActiveprize> activePrize = new ArrayList<>();

        /** Installs through all shares of the activity. */
        public int installCount;

        /** Installs through this user's shares. */
        public int myInstallCount;

        public String introduceUrl;

        public String myInstallVal;
    }

    @ModelRef
    public static class ResponseValueActiveinfo {

        public int id;

        public int activeStatus;

        public long startTime;

        public long endTime;

        public String title;
    }

    @ModelRef
    public static class ResponseValueActiveprize {

        /** Installs needed for the prize. */
        public int condition;

        public String conditionDesc;

        public String smallImgUrl;

        public String remark;

        public int dayGrantLimit;

        public int dayHadGrantCount;
    }
}
