/*
 * Request model for the moment follow list. The constructor fills data with a Data, which inherits
 * paging fields from IndexPageRequest. toString appends the page number and page size straight
 * after the fixed path.
 */
package com.zalbemex.ping.community.moments.follow.model.pojo.ping_community.moment.follow;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGRequest;
import com.r2.diablo.arch.component.maso.core.base.model.page.index.IndexPageRequest;

@ModelRef
public class ListRequest extends NGRequest<ListRequest.Data> {
    public ListRequest() {
        this.data = new Data();
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("/api" + "/ping-community.moment.follow.list?ver=1.0.0");
        stringBuilder.append(this.data.toString());
        return stringBuilder.toString();
    }

    @ModelRef
    public static class Data extends  IndexPageRequest {
        @Override
        public String toString(){
            StringBuilder stringBuilder = new StringBuilder();
            // No separator between the values: page 2 with size 20 gives "220", giving the full
            // string "/api/ping-community.moment.follow.list?ver=1.0.0220".
            stringBuilder.append(page.page).append(page.size);
            return stringBuilder.toString();
        }
    }
}
