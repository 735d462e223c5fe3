/*
 * Holds the favorites list answer: Result carries the page of favorites and the business state,
 * and each favorite nests its target's base info and image addresses. The constructor creates
 * data, so a fresh response never has a null result.
 */
package com.zalbemex.ping.favorite.api.model.ping_user.user.favorite;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;
import com.r2.diablo.arch.component.maso.core.base.model.NGState;

import java.util.List;

/**
 * Answer of /api/ping-user.user.favorite.list: one page of the user's favorites, each with the
 * target's base info.
 */
@ModelRef
public class ListResponse extends NGResponse<ListResponse.Result> {

    public ListResponse() {
        this.data = new Result();
    }

    @ModelRef
    public static class Result {
        public List<ResponseFavoritelist> favoriteList;
        public NGState state;
    }

    /**
     * One favorite.
     */
    @ModelRef
    public static class ResponseFavoritelist {
        /**
         * id identifies the favorite record; targetId together with targetType identifies what was
         * favorited.
         */
        public long id;
        public long targetId;
        public int targetType;
        public long favoriteTime;
        public ResponseFavoritelistInfobase infoBase;
    }

    /**
     * The favorite target's base info.
     */
    @ModelRef
    public static class ResponseFavoritelistInfobase {
        public long id;
        public String title;
        public String summary;
        /**
         * True when the favorited target has been deleted, while its base info is still returned.
         */
        public boolean isDeleted;
        public List<ResponseFavoritelistInfobaseImagelist> imageList;
    }

    @ModelRef
    public static class ResponseFavoritelistInfobaseImagelist {
        public String url;
    }
}
