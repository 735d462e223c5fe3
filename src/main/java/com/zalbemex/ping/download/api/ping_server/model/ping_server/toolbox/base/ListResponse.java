/*
 * Response model for the toolbox list: Result holds the rows and the business state, and each row
 * pairs a tool's display fields with the PkgBaseDTO of its package.
 */
package com.zalbemex.ping.download.api.ping_server.model.ping_server.toolbox.base;

import com.zalbemex.ping.biugame.service.magarpc.dto.PkgBaseDTO;
import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;
import com.r2.diablo.arch.component.maso.core.base.model.NGState;

import java.util.List;

/**
 * Answer of /api/ping-server.toolbox.base.list: the toolbox's tools, each with its apk package.
 */
@ModelRef
public class ListResponse extends NGResponse<ListResponse.Result> {

    /**
     * data starts as an empty Result, so data.list is null, not an error, on a new instance.
     */
    public ListResponse() {
        this.data = new Result();
    }

    @ModelRef
    public static class Result {
        public List<ResponseList> list;
        public NGState state;
    }

    /**
     * One tool and its package.
     */
    @ModelRef
    public static class ResponseList {
        public ResponseListTool tool;
        public PkgBaseDTO pkgBase;
    }

    @ModelRef
    public static class ResponseListTool {
        public int id;
        public String name;
        public String icon;
        public String description;
        public int type;
        public String searchFrom;
    }
}
