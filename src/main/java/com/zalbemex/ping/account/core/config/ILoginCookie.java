package com.zalbemex.ping.account.core.config;

import com.zalbemex.ping.account.model.LoginInfo;

/**
 * 登录后cookie存储
 */
public interface ILoginCookie {
    /**
     * 登录信息更新
     */
    void update(LoginInfo loginInfo);
}
