/*
 * Response model for the moment follow list. The constructor fills data with a Result that extends
 * IndexPageResponse and adds state plus a list of moment-detail MomentCardDTO cards. The list
 * starts as an empty ArrayList, so callers can iterate it unless something replaces it.
 */
package com.zalbemex.ping.community.moments.follow.model.pojo.ping_community.moment.follow;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;
import com.r2.diablo.arch.component.maso.core.base.model.NGState;
import com.r2.diablo.arch.component.maso.core.base.model.page.index.IndexPageResponse;

import java.util.ArrayList;
import java.util.List;

@ModelRef
public class ListResponse extends NGResponse<ListResponse.Result>{
    public ListResponse () {
        this.data = new Result();
    }

    @ModelRef
    public static class Result extends IndexPageResponse  {
        public NGState state;
        public List<com.zalbemex.ping.community.momentsDetail.model.pojo.ping_community.moment.detail.ListResponse.MomentCardDTO> momentCardDTOList
                = new ArrayList<>();

    }
}
