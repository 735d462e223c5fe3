/*
 * Builds a new map from fully qualified fragment class names to the short page aliases carried in
 * an app URL's pageAlias parameter. PageRegistry loads it once. It keeps the map for
 * class-to-alias lookups and registers each value with Navigation as an alias for its key, so
 * these aliases are the ones navigateInternal resolves. Entries from AliasClassMap are merged into
 * Navigation afterwards and are not part of this map.
 */
package app.navigation;

import java.util.HashMap;

public final class PageAliasMap {

    public static HashMap<String, String> buildPageAliasMap() {
        // 32 is only an initial capacity; HashMap resizes as the puts below pass its load factor,
        // so it does not limit the number of entries.
        HashMap<String, String> ret = new HashMap<>(32);
        // navigateByName checks for this class by name and jumpWithListener checks for its alias,
        // and both force launch mode 4 with no animation; AliasClassMap's social_home also
        // resolves to this class.
        ret.put("com.zalbemex.ping.home.HomepageFragment", "_tb_home");
        // extractPageParams, parsePageName and toRedirectUrl fall back to this alias for any URL
        // without an app prefix, with the original address passed in the url parameter.
        ret.put("com.zalbemex.ping.hybrid.SimpleWebViewFragment", "h5");
        ret.put("com.zalbemex.ping.gamelibrary.GameLibraryFragment", "library");
        ret.put("com.zalbemex.ping.im.messagebox.InboxFragment", "inbox");
        ret.put("com.zalbemex.ping.search.fragment.SearchFrontFragment", "search");
        ret.put("com.zalbemex.ping.search.fragment.SearchResultFragment", "searchresult");
        ret.put("com.zalbemex.ping.setting.fragment.MainSettingFragment", "setting");
        ret.put("com.zalbemex.ping.setting.fragment.AboutFragment", "about");
        ret.put("com.zalbemex.ping.game.list.fragment.GameListFragment", "addgames");
        ret.put("com.zalbemex.ping.game.shortcut.fragment.ShortCutFragment", "addshortcut");
        ret.put("com.zalbemex.ping.gameinfo.container.GameInfoContainerFragment", "infolist");
        ret.put("com.zalbemex.ping.video.fragment.VideoFlowFragment", "videolist");
        ret.put("com.zalbemex.ping.active.ActiveDetailFragment", "active");
        ret.put("com.zalbemex.ping.downloads.fragment.downloadmanager.DownloadManagerFragment", "downloadmanager");
        ret.put("com.zalbemex.ping.downloads.fragment.downloadmanager.DownloadFragment", "download");
        ret.put("com.zalbemex.ping.downloads.fragment.downloadmanager.UpgradeFragment", "upgrade");
        ret.put("com.zalbemex.ping.game.result.InstallResultFragment", "installresult");
        ret.put("com.zalbemex.ping.reservation.myreservation.MyReservationFragment", "myreservation");
        ret.put("com.zalbemex.ping.account.adapter.accounts.phone.PhoneAccountLoginFragment", "phonelogin");
        // LaunchModeMap also gives this class launch mode 4 when a caller passes 0.
        ret.put("com.zalbemex.ping.im.chat.CircleChatFragment", "chat");
        ret.put("com.zalbemex.ping.im.circle.recommend.apply.GroupApplyFragment", "groupapply");
        ret.put("com.zalbemex.ping.im.group.detail.GroupDetailFragment", "groupdetail");
        ret.put("com.zalbemex.ping.im.group.member.MemberDetailFragment", "memberdetail");
        ret.put("com.zalbemex.ping.im.group.search.GroupSearchFragment", "groupsearch");
        ret.put("com.zalbemex.ping.im.group.memberlist.MemberListFragment", "memberlist");
        ret.put("com.zalbemex.ping.im.group.edit.EditGroupDetailFragment", "editgroup");
        ret.put("com.zalbemex.ping.im.group.edit.EditAnnouncementFragment", "editgroupnotice");
        ret.put("com.zalbemex.ping.mine.MineFragment", "personaldetails");
        // AliasClassMap adds mine and personal_info as further aliases for this class, but
        // getAliasForClass reads only this map, so it returns the value set here.
        ret.put("com.zalbemex.ping.mine.HomeMineFragment", "homepersonaldetails");
        ret.put("com.zalbemex.ping.im.conversation.ConversationListFragment", "conversation");
        ret.put("com.zalbemex.ping.core.business.bag.MyBagListFragment", "mybag");
        ret.put("com.zalbemex.ping.core.business.prize.PrizeListFragment", "myprize");
        ret.put("com.zalbemex.ping.feedback.faq.FaqFeedbackFragment", "feedback");
        ret.put("com.zalbemex.ping.game.image.detail.GameImageGalleryFragment", "imagedetail");
        ret.put("com.zalbemex.ping.gamedetail.fragment.GameImageFragment", "wallpaper");
        ret.put("com.zalbemex.ping.gamedetail.fragment.GameCommentFragment", "allcomments");
        ret.put("com.zalbemex.ping.favorite.FavoriteFragment", "favoritelist");
        ret.put("com.zalbemex.ping.gameinfo.fragment.column.container.GameInfoColumnContainerFragment", "infocolumn");
        ret.put("com.zalbemex.ping.gameinfo.video.detail.InfoVideoDetailFragment", "infovideodetail");
        ret.put("com.zalbemex.ping.im.group.introduce.IntroduceFragment", "groupintroduce");
        ret.put("com.zalbemex.ping.im.group.userinfo.GroupUserInfoFragment", "groupuser");
        ret.put("com.zalbemex.ping.im.group.detail.GroupAnnouncementFragment", "groupannouncement");
        ret.put("com.zalbemex.ping.im.guide.GroupNoviceFragment", "groupnovice");
        ret.put("com.zalbemex.ping.im.group.detail.GroupNotificationSettingFragment", "groupnotifsetting");

        // This alias and the next are the two that isTrustedUri accepts for app URLs without
        // calling Navigation.checkUrlSignature.
        ret.put("com.zalbemex.ping.videoeditor.fragment.VideoEditorHomeFragment", "video_rec_sdk_home");
        ret.put("com.zalbemex.ping.videoeditor.fragment.VideoEditorViewFragment", "video_rec_sdk_editor");
        ret.put("com.zalbemex.ping.im.circle.CircleFragment", "circle");
        ret.put("com.zalbemex.ping.im.circle.recommend.RecommendChatFragment", "circlerecommend");
        ret.put("com.zalbemex.ping.im.post.publish.PublishCommentFragment", "publishcomment");
        ret.put("com.zalbemex.ping.im.post.publish.PublishPostFragment", "publishpost");
        ret.put("com.zalbemex.ping.mine.profile.ProfileEditFragment", "profileedit");
        ret.put("com.zalbemex.ping.im.circle.tab.elbetec.ElbeTecListFragment", "hotgrouplist");
        ret.put("com.zalbemex.ping.im.group.detail.GroupAnnouncementSettingFragment", "groupannouncementedit");
        ret.put("com.zalbemex.ping.im.group.detail.GroupInfoFragment", "groupinfo");
        ret.put("com.zalbemex.ping.im.group.detail.GroupManagerFragment", "groupmanager");
        ret.put("com.zalbemex.ping.im.group.detail.GroupMuteSettingFragment", "groupmutesetting");
        ret.put("com.zalbemex.ping.im.group.detail.GroupWelcomeReplySettingFragment", "groupwelcomereplyedit");
        ret.put("com.zalbemex.ping.im.group.member.GroupMemberSettingFragment", "groupmembersetting");
        ret.put("com.zalbemex.ping.im.group.member.GroupMemberMuteFragment", "groupmembermutesetting");

        ret.put("com.zalbemex.ping.gamelibrary.subgame.SubGameFragment", "subgame");
        ret.put("com.zalbemex.ping.gamelibrary.eventlist.EventLibrarySubFragment", "eventlist");
        ret.put("com.zalbemex.ping.share.fragment.ShareLongImageFragment", "sharelongimage");

        ret.put("com.zalbemex.ping.hybrid.HijackableWebViewFragment", "hijackh5");
        ret.put("com.zalbemex.ping.im.circle.tab.flow.FlowListFragment", "flowlist");
        ret.put("com.zalbemex.ping.gamedetail.fragment.GameDetailTabFragment", "gamedetailtab");
        ret.put("com.zalbemex.ping.im.circle.tab.CircleTabFragment", "circletab");
        ret.put("com.zalbemex.ping.setting.fragment.permission.PermissionManagerFragment", "permissionmanager");
        ret.put("com.zalbemex.ping.hybrid.UnlimitedWebViewFragment", "h5unlimited");
        ret.put("com.zalbemex.ping.topic.topicdetail.TopicDetailFragment", "topicDetail");
        ret.put("com.zalbemex.ping.console.search.fragment.ConsoleGameSearchFragment", "consolesearch");
        ret.put("com.zalbemex.ping.post.publish.PostPublishFragment", "postpublish");
        ret.put("com.zalbemex.ping.post.detail.PostDetailFragment", "postdetail");

        ret.put("com.zalbemex.ping.community.moments.history.MomentsHistoryFragment", "memoryMoments");
        ret.put("com.zalbemex.ping.topic.topicdetail.TopicDetailFragment", "game");
        ret.put("com.zalbemex.ping.messagebox.follow.MsgFollowFragment", "msgfollow");// 消息盒子 - 关注
        ret.put("com.zalbemex.ping.mine.profile.CompleteInformationFragment", "completeinformation");// 完善个人信息
        // AliasClassMap also sends its topic alias to this class.
        ret.put("com.zalbemex.ping.topic.topicsquare.TopicSquareFragment", "topicsquare");// 话题广场
        ret.put("com.zalbemex.boom.powerpage.local.second.PowerPageLocalSecondFragment", "poiDetail");// POI详情页面
        ret.put("com.zalbemex.ping.community.moments.EmotionMomentsFragment", "momentDetail");
        ret.put("com.zalbemex.ping.community.moments.DingedMomentsFragment", "dingedMoments");// 点赞的朋友圈
        // Each call builds a new map, so a caller may change the result without affecting later
        // calls.
        return ret;
    }

}
