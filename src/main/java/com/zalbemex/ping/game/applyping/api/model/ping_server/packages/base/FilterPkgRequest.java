package com.zalbemex.ping.game.applyping.api.model.ping_server.packages.base;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGRequest;
import java.util.List;

/**
 * Request of /api/ping-server.packages.base.filterPkg: which of the given installed packages may still be applied for.
 */
@ModelRef
public class FilterPkgRequest extends NGRequest<FilterPkgRequest.Data> {

    public FilterPkgRequest() {
        this.data = new Data();
    }

    /**
     * The parameters of the request.
     */
    @ModelRef
    public static class Data {
        public List<String> pkgNameList;
    }
}
