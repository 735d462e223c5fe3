/*
 * Response whose Result payload holds achievement data, a platform-binding flag and a
 * business-layer state. The constructor creates Result up front, so data is non-null on a fresh
 * instance and the flag starts as false.
 */
package com.zalbemex.ping.post.publish.model.ping_community.game.asset.account.achievement;

import com.zalbemex.ping.post.api.model.pojo.UserGameAssetAchievement;
import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;
import com.r2.diablo.arch.component.maso.core.base.model.NGResponse;
import com.r2.diablo.arch.component.maso.core.base.model.NGState;

@ModelRef
public class GetResponse extends NGResponse<GetResponse.Result>{

    public GetResponse() {
        this.data = new Result();
    }

    @ModelRef
    public static class Result {

        /**
         * 成就数据
         */
        public UserGameAssetAchievement data;

        /**
         * gamePlatformBindingStatus，游戏是否绑定平台；true：已绑定，false：未绑定
         */
        public boolean gamePlatformBindingStatus;
        /**
         * 业务层状态信息
         */
        public NGState state;

    }
}
