/*
 * Builds the table that pairs fully qualified fragment class names with the short alias strings
 * used to name those pages, and declares alias constants, several of which the table itself uses.
 * readFragmentToAliasMap creates a new HashMap on each call and fills it with put calls in source
 * order, so a class name put twice keeps the alias from its last put. FragmentAliasMap reads this
 * table once, keeps it for class-to-alias lookups and registers each pair with Navigation keyed by
 * alias. An alias shared by two classes would therefore give Navigation two registrations under
 * one name.
 */
package com.zalbemex.ping.navi;

import java.util.HashMap;

/**
 * Only static members; the class keeps no state between calls to its builder.
 */
public final class FragmentAliasConfig {

    /**
     * Keys are class names written as plain strings rather than class literals, so nothing checks
     * them at compile time. Moving or renaming a fragment class leaves its entry unmatched until
     * the string here is changed too.
     */
    public static HashMap<String, String> readFragmentToAliasMap() {
        // 32 is only the starting capacity; the HashMap resizes as the puts below exceed it.
        HashMap<String, String> fragmentClassName2AliasMap = new HashMap<>(32);

        // Home is the one entry whose class name comes from a public constant, FRAGMENT_NAME_HOME,
        // rather than an inline literal.
        fragmentClassName2AliasMap.put(FRAGMENT_NAME_HOME, ALIAS_HOME);

        //////////////////////////////////////////////////
        // 公共类型Fragment
        //////////////////////////////////////////////////
        fragmentClassName2AliasMap.put("com.zalbemex.ping.hybrid.SimpleWebViewFragment", ALIAS_H5);

        //////////////////////////////////////////////////
        // 功能模块
        //////////////////////////////////////////////////

        fragmentClassName2AliasMap.put("com.zalbemex.ping.gamelibrary.GameLibraryFragment", ALIAS_LIBRARY);

        fragmentClassName2AliasMap.put("com.zalbemex.ping.im.messagebox.InboxFragment", ALIAS_INBOX);

        fragmentClassName2AliasMap.put("com.zalbemex.ping.search.fragment.SearchFrontFragment", ALIAS_SEARCH);
        fragmentClassName2AliasMap.put("com.zalbemex.ping.search.fragment.SearchResultFragment", "searchresult");

        fragmentClassName2AliasMap.put("com.zalbemex.ping.setting.fragment.MainSettingFragment", "setting");
        fragmentClassName2AliasMap.put("com.zalbemex.ping.setting.fragment.AboutFragment", "about");

        fragmentClassName2AliasMap.put("com.zalbemex.ping.game.list.fragment.GameListFragment", "addgames");

        fragmentClassName2AliasMap.put("com.zalbemex.ping.game.shortcut.fragment.ShortCutFragment", "addshortcut");

        fragmentClassName2AliasMap.put("com.zalbemex.ping.gameinfo.container.GameInfoContainerFragment", ALIAS_INFO_LIST);

        fragmentClassName2AliasMap.put("com.zalbemex.ping.video.fragment.VideoFlowFragment", "videolist");

        fragmentClassName2AliasMap.put("com.zalbemex.ping.active.ActiveDetailFragment", "active");

        // Each class here gets its own alias even though they share a package; the table is keyed
        // per class, not per package.
        fragmentClassName2AliasMap.put("com.zalbemex.ping.downloads.fragment.downloadmanager.DownloadManagerFragment", "downloadmanager");
        fragmentClassName2AliasMap.put("com.zalbemex.ping.downloads.fragment.downloadmanager.DownloadFragment", "download");
        fragmentClassName2AliasMap.put("com.zalbemex.ping.downloads.fragment.downloadmanager.UpgradeFragment", "upgrade");

        fragmentClassName2AliasMap.put("com.zalbemex.ping.game.result.InstallResultFragment", ALIAS_INSTALL_RESULT);

        fragmentClassName2AliasMap.put("com.zalbemex.ping.reservation.myreservation.MyReservationFragment", "myreservation");


        fragmentClassName2AliasMap.put("com.zalbemex.ping.account.adapter.accounts.phone.PhoneAccountLoginFragment", "phonelogin");

        fragmentClassName2AliasMap.put("com.zalbemex.ping.im.chat.CircleChatFragment", "chat");
        fragmentClassName2AliasMap.put("com.zalbemex.ping.im.circle.recommend.apply.GroupApplyFragment", "groupapply");
        fragmentClassName2AliasMap.put("com.zalbemex.ping.im.group.detail.GroupDetailFragment", "groupdetail");
        fragmentClassName2AliasMap.put("com.zalbemex.ping.im.group.member.MemberDetailFragment", "memberdetail");
        fragmentClassName2AliasMap.put("com.zalbemex.ping.im.group.search.GroupSearchFragment", "groupsearch");
        fragmentClassName2AliasMap.put("com.zalbemex.ping.im.group.memberlist.MemberListFragment", "memberlist");
        fragmentClassName2AliasMap.put("com.zalbemex.ping.im.group.edit.EditGroupDetailFragment", "editgroup");
        fragmentClassName2AliasMap.put("com.zalbemex.ping.im.group.edit.EditAnnouncementFragment", "editgroupnotice");

        fragmentClassName2AliasMap.put("com.zalbemex.ping.mine.MineFragment", "personaldetails");
        // HomeMineFragment and MineFragment are separate keys with separate aliases, so looking up
        // one class never yields the other's alias.
        fragmentClassName2AliasMap.put("com.zalbemex.ping.mine.HomeMineFragment", "homepersonaldetails");
        fragmentClassName2AliasMap.put("com.zalbemex.ping.im.conversation.ConversationListFragment", "conversation");

        fragmentClassName2AliasMap.put("com.zalbemex.ping.core.business.bag.MyBagListFragment", "mybag");
        fragmentClassName2AliasMap.put("com.zalbemex.ping.core.business.prize.PrizeListFragment", "myprize");
        fragmentClassName2AliasMap.put("com.zalbemex.ping.feedback.faq.FaqFeedbackFragment", "feedback");
        fragmentClassName2AliasMap.put("com.zalbemex.ping.game.image.detail.GameImageGalleryFragment", "imagedetail");
        fragmentClassName2AliasMap.put("com.zalbemex.ping.gamedetail.fragment.GameImageFragment", "wallpaper");
        fragmentClassName2AliasMap.put("com.zalbemex.ping.gamedetail.fragment.GameCommentFragment", "allcomments");
        fragmentClassName2AliasMap.put("com.zalbemex.ping.favorite.FavoriteFragment", "favoritelist");
        fragmentClassName2AliasMap.put("com.zalbemex.ping.gameinfo.fragment.column.container.GameInfoColumnContainerFragment", "infocolumn");
        fragmentClassName2AliasMap.put("com.zalbemex.ping.gameinfo.video.detail.InfoVideoDetailFragment", "infovideodetail");

        fragmentClassName2AliasMap.put("com.zalbemex.ping.im.group.introduce.IntroduceFragment", "groupintroduce");
        fragmentClassName2AliasMap.put("com.zalbemex.ping.im.group.userinfo.GroupUserInfoFragment", "groupuser");
        fragmentClassName2AliasMap.put("com.zalbemex.ping.im.group.detail.GroupAnnouncementFragment", "groupannouncement");
        fragmentClassName2AliasMap.put("com.zalbemex.ping.im.guide.GroupNoviceFragment", "groupnovice");
        fragmentClassName2AliasMap.put("com.zalbemex.ping.im.group.detail.GroupNotificationSettingFragment", "groupnotifsetting");
        // Aliases may contain underscores, as here; this code stores them exactly as written, with
        // no case or character normalisation.
        fragmentClassName2AliasMap.put("com.zalbemex.ping.videoeditor.fragment.VideoEditorHomeFragment", ALIAS_VIDEO_REC_SDK_HOME);

        fragmentClassName2AliasMap.put("com.zalbemex.ping.videoeditor.fragment.VideoEditorViewFragment", ALIAS_VIDEO_REC_SDK_EDITOR);

        fragmentClassName2AliasMap.put("com.zalbemex.ping.im.circle.CircleFragment", ALIAS_CIRCLE);
        fragmentClassName2AliasMap.put("com.zalbemex.ping.im.circle.recommend.RecommendChatFragment", "circlerecommend");
        fragmentClassName2AliasMap.put("com.zalbemex.ping.im.post.publish.PublishCommentFragment", "publishcomment");

        fragmentClassName2AliasMap.put("com.zalbemex.ping.im.post.publish.PublishPostFragment", "publishpost");

        fragmentClassName2AliasMap.put("com.zalbemex.ping.mine.profile.ProfileEditFragment", "profileedit");
        fragmentClassName2AliasMap.put("com.zalbemex.ping.im.circle.tab.elbetec.ElbeTecListFragment", "hotgrouplist");
        fragmentClassName2AliasMap.put("com.zalbemex.ping.im.group.detail.GroupAnnouncementSettingFragment", "groupannouncementedit");
        fragmentClassName2AliasMap.put("com.zalbemex.ping.im.group.detail.GroupInfoFragment", "groupinfo");
        fragmentClassName2AliasMap.put("com.zalbemex.ping.im.group.detail.GroupManagerFragment", "groupmanager");
        fragmentClassName2AliasMap.put("com.zalbemex.ping.im.group.detail.GroupMuteSettingFragment", "groupmutesetting");
        fragmentClassName2AliasMap.put("com.zalbemex.ping.im.group.detail.GroupWelcomeReplySettingFragment", "groupwelcomereplyedit");
        fragmentClassName2AliasMap.put("com.zalbemex.ping.im.group.member.GroupMemberSettingFragment", "groupmembersetting");
        fragmentClassName2AliasMap.put("com.zalbemex.ping.im.group.member.GroupMemberMuteFragment", "groupmembermutesetting");
        fragmentClassName2AliasMap.put("com.zalbemex.ping.gamelibrary.subgame.SubGameFragment", ALIAS_SUB_GAME);
        fragmentClassName2AliasMap.put("com.zalbemex.ping.gamelibrary.eventlist.EventLibrarySubFragment", "eventlist");

        fragmentClassName2AliasMap.put("com.zalbemex.ping.share.fragment.ShareLongImageFragment", ALIAS_SHARE_LONG_IMAGE);

        fragmentClassName2AliasMap.put("com.zalbemex.ping.hybrid.HijackableWebViewFragment", "hijackh5");

        fragmentClassName2AliasMap.put("com.zalbemex.ping.im.circle.tab.flow.FlowListFragment", "flowlist");
        fragmentClassName2AliasMap.put("com.zalbemex.ping.gamedetail.fragment.GameDetailTabFragment", "gamedetailtab");

        fragmentClassName2AliasMap.put("com.zalbemex.ping.im.circle.tab.CircleTabFragment", "circletab");
        fragmentClassName2AliasMap.put("com.zalbemex.ping.setting.fragment.permission.PermissionManagerFragment", "permissionmanager");
        // The three web view fragment classes each get their own alias (ALIAS_H5, "hijackh5",
        // ALIAS_H5_UNLIMITED), so the alias given decides which of them it resolves to.
        fragmentClassName2AliasMap.put("com.zalbemex.ping.hybrid.UnlimitedWebViewFragment", ALIAS_H5_UNLIMITED);
        // A later put for this same class with ALIAS_GAME replaces this value, so the finished map
        // pairs TopicDetailFragment with "game". The "topicDetail" alias is linked to the class
        // through FragmentAliasExtraConfig instead.
        fragmentClassName2AliasMap.put("com.zalbemex.ping.topic.topicdetail.TopicDetailFragment", "topicDetail");
        fragmentClassName2AliasMap.put("com.zalbemex.ping.console.search.fragment.ConsoleGameSearchFragment", "consolesearch");
        fragmentClassName2AliasMap.put("com.zalbemex.ping.post.publish.PostPublishFragment", "postpublish");
        fragmentClassName2AliasMap.put("com.zalbemex.ping.post.detail.PostDetailFragment", ALIAS_POST_DETAIL);
        // HashMap.put on an existing key replaces its value, so this line sets what
        // FragmentAliasMap.getAliasName returns for TopicDetailFragment. Swapping the two puts
        // would make it return "topicDetail".
        fragmentClassName2AliasMap.put("com.zalbemex.ping.topic.topicdetail.TopicDetailFragment", ALIAS_GAME);

        fragmentClassName2AliasMap.put("com.zalbemex.ping.messagebox.follow.MsgFollowFragment", ALIAS_MSG_FOLLOW);
        fragmentClassName2AliasMap.put("com.zalbemex.ping.mine.profile.CompleteInformationFragment", ALIAS_COMPLETE_INFORMATION);

        fragmentClassName2AliasMap.put("com.zalbemex.ping.topic.topicsquare.TopicSquareFragment", "topicsquare");
        // The caller owns the returned map; changes to it do not affect later calls, which each
        // build a new one.
        return fragmentClassName2AliasMap;
    }

    /**
     * These static final String fields are compile-time constants, so their values are inlined
     * where used, and declaring them after the method does not affect the table it builds.
     */
    public static final String ALIAS_HOME = "_tb_home";
    public static final String FRAGMENT_NAME_HOME = "com.zalbemex.ping.home.HomepageFragment";

    public static final String ALIAS_LAUNCHER = "launcher";                                   //进入装机
    public static final String ALIAS_SPEEDUP = "speedup";                                     //进入加速页面
    public static final String ALIAS_PING_LIST = "speeduplist";
    public static final String ALIAS_PING_FINISH = "pingfinish";
    public static final String ALIAS_SEARCH = "search";
    public static final String ALIAS_INBOX = "inbox";
    public static final String ALIAS_LIBRARY = "library";

    /**
     * Same text as the literal given to CircleChatFragment above, so this constant and that entry
     * name the same page.
     */
    public static final String ALIAS_CHAT = "chat";

    public static final String ALIAS_CIRCLE = "circle";

    public static final String ALIAS_GAME = "game";


    public static final String ALIAS_SUB_GAME = "subgame";


    /**
     * Same text as the "infocolumn" literal used for GameInfoColumnContainerFragment in the table.
     */
    public static final String ALIAS_INFO_COLUMN = "infocolumn";
    public static final String ALIAS_INFO_LIST = "infolist";
    public static final String ALIAS_INSTALL_RESULT = "installresult";
    public static final String ALIAS_INSTALL_CLIENT = "installclient";

    public static final String ALIAS_VIDEO_REC_SDK_HOME = "video_rec_sdk_home";
    public static final String ALIAS_VIDEO_REC_SDK_EDITOR = "video_rec_sdk_editor";

    public static final String ALIAS_SHARE_LONG_IMAGE = "sharelongimage";

    /**
     * Paired with TopicDetailFragment only in FragmentAliasExtraConfig, since the table above ends
     * with that class mapped to ALIAS_GAME.
     */
    public static final String ALIAS_TOPIC_DETAIL = "topicDetail";

    public static final String ALIAS_H5 = "h5";
    public static final String ALIAS_H5_UNLIMITED = "h5unlimited";

    public static final String ALIAS_POST_DETAIL = "postdetail";
    public static final String ALIAS_MSG_FOLLOW = "msgfollow";

    /**
     * 完善资料
     */
    public static final String ALIAS_COMPLETE_INFORMATION = "completeinformation";
}
