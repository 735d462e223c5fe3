/*
 * Holds two public constant arrays of fully qualified fragment class names: six entries under
 * com.zalbemex.ping, and an empty list. Nothing in this class reads them.
 */
package com.zalbemex.ping.gundam;

public class FragmentClassNames {
    public static final String[] fragmentClassNames = {
             "com.zalbemex.ping.im.chat.page.ChatFragment",
             "com.zalbemex.ping.im.chat.CircleChatFragment",
             "com.zalbemex.ping.mine.profile.ProfileEditFragment",
             "com.zalbemex.ping.reservation.myreservation.MyReservationFragment",
             "com.zalbemex.ping.favorite.FavoriteFragment",
             "com.zalbemex.ping.post.publish.PostPublishFragment",
    };

    public static final String[] noFragmentClassNames = {};
}
