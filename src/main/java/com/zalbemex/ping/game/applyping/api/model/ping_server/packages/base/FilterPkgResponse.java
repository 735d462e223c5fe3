package com.zalbemex.ping.game.applyping.api.model.ping_server.packages.base;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;
import com.r2.diablo.arch.component.maso.core.base.model.NGState;
import java.util.List;

/**
 * Answer of /api/ping-server.packages.base.filterPkg: the package names that may be applied for.
 */
@ModelRef
public class FilterPkgResponse extends NGResponse<FilterPkgResponse.Result> {

    public FilterPkgResponse() {
        this.data = new Result();
    }

    /**
     * The result, with the business state.
     */
    @ModelRef
    public static class Result {
        public List<String> list;
        public NGState state;
    }
}
