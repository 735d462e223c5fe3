package com.zalbemex.ping.user.base;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;

/**
 * The profile fields that the updateV2 call sends together: gender, nickname and avatar.
 */
@ModelRef
public class UpdateInfoV2 {
    public int gender;
    public String nickName;
    public String avatarUrl;
}
