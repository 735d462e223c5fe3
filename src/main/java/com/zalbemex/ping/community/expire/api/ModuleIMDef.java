/*
 * Groups string and integer constants used by the IM and related pages: fragment class names,
 * argument keys, notification names, preference key templates, dynamic config keys and enumerated
 * values. Nested interfaces make each group a namespace, and every field is implicitly public
 * static final, so values are inlined into callers at compile time and changing one requires
 * recompiling its users.
 */
package com.zalbemex.ping.community.expire.api;

public interface ModuleIMDef {
    /**
     * Fully qualified class names kept as plain strings, so the compiler does not check them;
     * moving or renaming a fragment class silently breaks the matching entry.
     */
    interface Fragment {
        String CONVERSATION_FRAGMENT = "com.zalbemex.ping.im.conversation.ConversationListFragment";
        String CIRCLE_FRAGMENT = "com.zalbemex.ping.im.circle.CircleFragment";
        String CHAT_FRAGMENT = "com.zalbemex.ping.im.chat.page.ChatFragment";
        String CIRCLE_CHAT_FRAGMENT = "com.zalbemex.ping.im.chat.CircleChatFragment";
        String GROUP_NOTIFICATION_SETTING = "com.zalbemex.ping.im.group.detail.GroupNotificationSettingFragment";
        String GROUP_MEMBER_FRAGMENT = "com.zalbemex.ping.im.group.member.MemberDetailFragment";
        String GROUP_DETAIL_FRAGMENT = "com.zalbemex.ping.im.group.detail.GroupDetailFragment";
        String EDIT_GROUP_FRAGMENT = "com.zalbemex.ping.im.group.edit.EditGroupDetailFragment";
        String GROUP_ANNOUNCEMENT = "com.zalbemex.ping.im.group.detail.GroupAnnouncementFragment";
        String EDIT_GROUP_ANNOUNCEMENT_FRAGMENT = "com.zalbemex.ping.im.group.edit.EditAnnouncementFragment";
        String GROUP_USER_FRAGMENT = "com.zalbemex.ping.im.group.userinfo.GroupUserInfoFragment";
        String MEMBER_LIST_FRAGMENT = "com.zalbemex.ping.im.group.memberlist.MemberListFragment";
        String GROUP_NOVICE ="com.zalbemex.ping.im.guide.GroupNoviceFragment";
        /**
         * This entry and the next point into the mine.profile package, not im, despite sitting in
         * this group.
         */
        String PROFILE_EDIT_FRAGMENT ="com.zalbemex.ping.mine.profile.ProfileEditFragment";
        String COMPLETE_INFORMATION_FRAGMENT = "com.zalbemex.ping.mine.profile.CompleteInformationFragment";
        String PUBLISH_COMMENT_FRAGMENT = "com.zalbemex.ping.im.post.publish.PublishCommentFragment";
        String PUBLISH_POST_FRAGMENT = "com.zalbemex.ping.im.post.publish.PublishPostFragment";
        String INTRODUCE_FRAGMENT = "com.zalbemex.ping.im.group.introduce.IntroduceFragment";
        String HOT_GROUP_LIST_FRAGMENT = "com.zalbemex.ping.im.circle.tab.elbetec.ElbeTecListFragment";
        String GROUP_SEARCH_FRAGMENT = "com.zalbemex.ping.im.group.search.GroupSearchFragment";
    }

    /**
     * Keys are compared as exact strings, so casing matters; RECALL_TYPE and BIU_ID use snake_case
     * while the rest use camelCase.
     */
    interface Keys {
        String CONVERSATION_TYPE = "conversationType";
        String CONVERSATION_ID = "conversationId";
        String CHAT_TYPE = "chatType";
        String CIRCLE_ID = "circleId";
        String GROUP_ID = "groupId";
        String TEAM_ID= "teamId";
        String TARGET_ID = "targetId";
        String SEARCH_TYPE = "searchType";
        String EDIT_MODE ="editMode";
        String NAME = "name";
        String SLOGAN = "slogan";
        String GROUP_HEADER_INFO = "groupHeaderInfo";
        String MESSAGE_ID = "messageId";
        String MUTE = "mute";
        String GROUP_BAN = "groupBan";
        String RECALL_TYPE = "recall_type";
        String BIU_ID = "biu_id";
    }


    /**
     * A sender and its receivers must use the same constant here for an event to match.
     */
    interface NotificationKey {
        String NOTIFICATION_REFRESH_CONVERSATION_LIST = "notification_refresh_conversation_list";
        String NOTIFICATION_REFRESH_GROUP_LIST = "notification_refresh_group_list";
        String NOTIFICATION_GROUP_INFO_CHANGED = "notification_group_info_changed";
        String NOTIFICATION_GROUP_NAME_CHANGE ="notification_group_name_change";
        String NOTIFICATION_GROUP_REMOVE ="notification_group_remove";
        String NOTIFICATION_MUTE_CHANGE = "notification_mute_change";
        String NOTIFICATION_CHAT_SCROLL_TO_BOTTOM = "notification_chat_scroll_to_bottom";
        String NOTIFICATION_CHAT_REQUEST_REFER = "notification_chat_request_refer";
    }



    interface SharedPreferencesKey {
        String SP_APPLY_INFO = "sp_apply_info";
        String SP_GROUP_NOVICE_SHOW = "sp_group_novice_show";
        /**
         * Template with one %s slot, filled with String.format so each value gets its own key,
         * e.g. formatting with "42" yields sp_notify_enable_42.
         */
        String SP_NOTIFY_ENABLE = "sp_notify_enable_%s";
        /**
         * Takes an integer for %d and then a string for %s; String.format(SP_DELETE_CONVERSATION,
         * 3, "abc") gives SP_DELETE_CONVERSATION_3_abc, and a non-integer first argument throws
         * IllegalFormatConversionException.
         */
        String SP_DELETE_CONVERSATION = "SP_DELETE_CONVERSATION_%d_%s";
    }


    interface DynamicKey {
        String IM_GROUP_NOTIFICATION_CONFIG = "im_group_notif_config";
        String IM_DEBUG_INFO = "im_debug_info";
        String IM_MESSAGE_PAGE_SIZE = "im_message_page_size";
        String IM_MESSAGE_UNSENT_STATE_HIDE_CONFIG = "im_message_unsent_state_hide_config";
    }

    interface VALUES {
        int GENDER_MEN = 1;
        int GENDER_WOMEN = 2;
        /**
         * The play-time bucket codes are 1, 5 and 9, not consecutive, so they cannot be treated as
         * array indices or a contiguous range.
         */
        int PLAY_TIME_BUCKET_1 = 1;
        int PLAY_TIME_BUCKET_2 = 5;
        int PLAY_TIME_BUCKET_3 = 9;
        int GRADE_RANGE_1 = 1;
        int GRADE_RANGE_2 = 2;
        int GRADE_RANGE_3 = 3;
        int ROUNDS_RANGE_1 = 1;
        int ROUNDS_RANGE_2 = 2;
        int ROUNDS_RANGE_3 = 3;
        int KD_RANGE_1 = 1;
        int KD_RANGE_2 = 2;
        int KD_RANGE_3 = 3;
        /**
         * Equals KD_RANGE_3, the largest of the three range codes.
         */
        int KD_RANGE_MAX = 3;
    }

}
