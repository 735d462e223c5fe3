/*
 * Request model for identifying installed packages: Data holds a list of RequestSourcepkg entries,
 * one per package.
 */
package com.zalbemex.ping.common.maga.api.model.ping_server.biupackages.base;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGRequest;
import java.util.List;

/**
 * Request of /api/ping-server.biupackages.base.identifyPkg: the installed packages to identify.
 */
@ModelRef
public class IdentifyPkgRequest extends NGRequest<IdentifyPkgRequest.Data> {

    public IdentifyPkgRequest() {
        this.data = new Data();
    }

    /**
     * The parameters of the request.
     */
    @ModelRef
    public static class Data {
        /**
         * Starts null; the caller must assign a list before adding entries to it.
         */
        public List<RequestSourcepkg> sourcePkg;
    }

    /**
     * One installed package.
     */
    @ModelRef
    public static class RequestSourcepkg {
        public String packageName;
        public String appName;
        /**
         * A primitive long, so an unset size reads as 0.
         */
        public long fileSize;
        public String iconHash;
    }
}
