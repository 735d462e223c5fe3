package com.zalbemex.ping.gundam;

/**
 * 监测用户登录状态的配置
 */
public class LoginStateCheckConfig {
    /**
     * 需要用到用户登录状态信息的Fragment列表<br/>
     */
    public static final String[] NEED_LOGIN_STATE_FRAGMENTS = new String[]{
            "com.zalbemex.ping.im.chat.page.ChatFragment",
            "com.zalbemex.ping.im.chat.CircleChatFragment",
            "com.zalbemex.ping.mine.profile.ProfileEditFragment",
            "com.zalbemex.ping.reservation.myreservation.MyReservationFragment",
            "com.zalbemex.ping.favorite.FavoriteFragment",
            "com.zalbemex.ping.post.publish.PostPublishFragment"
    };

    /**
     * ⚠️需要强制必须登陆可见 而且不允许返回关闭的Fragment<br/>
     */
    public static final String[] NEED_MANDATORY_LOGIN_STATE_FRAGMENTS = new String[]{};
}
