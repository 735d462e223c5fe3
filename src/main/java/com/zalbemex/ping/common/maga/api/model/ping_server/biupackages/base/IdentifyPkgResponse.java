/*
 * Answer model for package identification; Result lists GameDetailInfoDTO objects directly, the
 * same type RecommendResponse wraps in ResponseList.
 */
package com.zalbemex.ping.common.maga.api.model.ping_server.biupackages.base;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;
import com.r2.diablo.arch.component.maso.core.base.model.NGState;
import com.zalbemex.ping.biugame.service.magarpc.dto.GameDetailInfoDTO;
import java.util.List;

/**
 * Answer of /api/ping-server.biupackages.base.identifyPkg: the games the packages belong to.
 */
@ModelRef
public class IdentifyPkgResponse extends NGResponse<IdentifyPkgResponse.Result> {

    public IdentifyPkgResponse() {
        this.data = new Result();
    }

    /**
     * The result, with the business state.
     */
    @ModelRef
    public static class Result {
        /**
         * Null on a new instance, since the constructor creates Result but not the list; check it
         * before iterating.
         */
        public List<GameDetailInfoDTO> list;
        public NGState state;
    }
}
