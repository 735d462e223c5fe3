package com.zalbemex.ping.downloads.data.api.model.ping_server.biupackages.base;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;
import com.r2.diablo.arch.component.maso.core.base.model.NGState;

import java.util.List;

/**
 * Answer of /api/ping-server.biupackages.base.downPatch: one download address per package, or a
 * transfer to another app's store, and the download control of the game.
 */
@ModelRef
public class DownPatchResponse extends NGResponse<DownPatchResponse.Result> {

    public DownPatchResponse() {
        this.data = new Result();
    }

    @ModelRef
    public static class Result {
        public List<ResponseList> list;
        /** 1 when the download goes through transferData instead of the list. */
        public int isNeedTransfer;
        public ResponseTransferdata transferData;
        public ResponseDowncontrol downControl;
        public ResponseChanneldata channelData;
        public NGState state;
    }

    /** The address of one package. */
    @ModelRef
    public static class ResponseList {
        public int pkgId;
        public String downloadUrl;
        public boolean isDownloadAllowed;
        public int isUpdateAllowed;
        public String jumpAppName;
        public String jumpDeeplink;
        public String rightButtonText;
        public String rightButtonUrl;
        public String tip;
    }

    /** The app that takes the download over, and how to open it. */
    @ModelRef
    public static class ResponseTransferdata {
        public String downloadUrl;
        public String hostPackageName;
        public String pullUpSchema;
    }

    /** Whether the game may be downloaded (downAllowed 1), else why and where to go. */
    @ModelRef
    public static class ResponseDowncontrol {
        public int downAllowed;
        public String reason;
        public String jumpPageUrl;
    }

    @ModelRef
    public static class ResponseChanneldata {
    }
}
