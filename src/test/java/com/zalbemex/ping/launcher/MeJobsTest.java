package com.zalbemex.ping.launcher;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import app.navigation.PageNavigator;

import com.r2.diablo.arch.component.navigation.Navigation;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import account.login.LoginHelper;
import com.zalbemex.ping.account.api.login.RTLogin;
import app.util.SharedPrefsHelper;
import com.zalbemex.boom.R;
import standin.gateway.GatewayStandIn;
import upload.Uploader;

/**
 * The "Me" and settings jobs, each from the app's own start as StartDriver drives it (a page link, as J01 opens
 * one, or the Me tab), with the gateway stand-in answering from a copy of src/test/resources/gateway/start and
 * the data files each test writes. Each test names a package of its own to get a fresh class loader (see StartJobsTest).
 */
@RunWith(RobolectricTestRunner.class)
public class MeJobsTest {
    private static final File DATA = new File("target/me-jobs");
    private static GatewayStandIn gateway;

    @BeforeClass
    public static void startGateway() throws Exception {
        gateway = StartDriver.startGatewayOnCopy(DATA);
    }

    @AfterClass
    public static void stopGateway() {
        gateway.stop();
    }

    private static File answer(String api, String data) throws Exception {
        return StartDriver.answer(DATA, api, data);
    }

    /** Starts the app and signs in from the Me tab's log-in entry, skipping the profile completion page of the first sign-in. */
    private static StartDriver signedIn() {
        return new StartDriver(null).launch(null).act("agree").act("grant").act("tap:Me").act("tap:id/tv_login").act("tap:Skip");
    }

    private static String sent(String api) throws Exception {
        return StartDriver.lastRequest(gateway, api);
    }

    // J59: the settings page shows its rows; tapping the recommendation switch stores the new value
    @Test
    @Config(instrumentedPackages = {"com.umeng", "start.me59"})
    public void j59_settingsRowsAndToggleStored() {
        StartDriver d = StartDriver.openPage("setting");
        assertTrue(d.screen(), d.screen().contains("MainSettingFragment"));
        d.act("scroll:Auto-play videos on mobile data");
        assertTrue(d.screen(), d.screen().contains("Auto-play videos on mobile data"));
        assertTrue(SharedPrefsHelper.get(d.current()).getBoolean("sp_recommendation_management_status", true));
        d.act("tap:Personalised recommendations");
        assertFalse(SharedPrefsHelper.get(d.current()).getBoolean("sp_recommendation_management_status", true));
    }

    // J59: after the recommendation switch itself is tapped, a tap on its row turns it back (SwitchSettingItem)
    @Test
    @Config(instrumentedPackages = {"com.umeng", "start.me59row"})
    public void j59_rowTapAfterSwitchTapTurnsItBack() {
        StartDriver d = StartDriver.openPage("setting");
        d.act("scroll:Personalised recommendations");
        android.widget.Switch toggle = switchOfRow(d.current().getWindow().getDecorView(), "Personalised recommendations");
        toggle.performClick();
        d.act("wait");
        assertFalse(SharedPrefsHelper.get(d.current()).getBoolean("sp_recommendation_management_status", true));
        d.act("tap:Personalised recommendations");
        assertTrue(toggle.isChecked());
        assertTrue(SharedPrefsHelper.get(d.current()).getBoolean("sp_recommendation_management_status", false));
    }

    /** The switch in the setting row whose title has that text, or null. */
    private static android.widget.Switch switchOfRow(android.view.View v, String title) {
        if (v instanceof android.widget.TextView && title.contentEquals(((android.widget.TextView) v).getText())) {
            android.view.ViewGroup row = (android.view.ViewGroup) v.getParent().getParent();
            for (int i = 0; i < row.getChildCount(); i++) {
                if (row.getChildAt(i) instanceof android.widget.Switch) return (android.widget.Switch) row.getChildAt(i);
            }
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                android.widget.Switch found = switchOfRow(((android.view.ViewGroup) v).getChildAt(i), title);
                if (found != null) return found;
            }
        }
        return null;
    }

    // J60: the about page shows the app's version
    @Test
    @Config(instrumentedPackages = {"com.umeng", "start.me60"})
    public void j60_aboutShowsTheVersion() {
        StartDriver d = StartDriver.openPage("about");
        assertTrue(d.screen(), d.screen().contains("AboutFragment"));
        assertTrue(d.screen(), d.screen().contains("Version 1.9.0"));
    }

    // J60: when the upgrade answer carries no package info, the about page still opens and its update row opens the notes
    @Test
    @Config(instrumentedPackages = {"com.umeng", "start.me60n"})
    public void j60_aboutWithAnUpgradeAnswerWithoutPackageInfo() throws Exception {
        File upgrade = new File(DATA, "ping-server.app.upgrade.upgrade.json");
        byte[] sample = Files.readAllBytes(upgrade.toPath());
        answer("ping-server.app.upgrade.upgrade", "{\"value\": {\"description\": \"Boom 1.9.0: notes\", \"appUrl\": \"\", \"force\": false}}");
        try {
            StartDriver d = StartDriver.openPage("about").act("wait");
            assertTrue(d.screen(), d.screen().contains("AboutFragment") && d.screen().contains("Version 1.9.0"));
            d.act("tap:Check for updates");
            assertTrue(d.screen(), d.screen().contains("VersionDescriptionFragment") && d.screen().contains("Boom 1.9.0: notes"));
        } finally {
            Files.write(upgrade.toPath(), sample);
        }
    }

    // J50: the "More" menu lists the rows of the gateway's menu (the example's); its Feedback row opens the feedback page
    @Test
    @Config(instrumentedPackages = {"com.umeng", "start.me50"})
    public void j50_moreMenuRowsFromTheGateway() throws Exception {
        StartDriver d = StartDriver.openPage("about");
        PageNavigator.navigateWithBundle("com.zalbemex.ping.mine.more.MoreFragment", new Bundle());
        d.act("wait");
        assertTrue(d.screen(), d.screen().contains("MoreFragment"));
        assertTrue(d.screen(), d.screen().contains("My reservations") && d.screen().contains("My favourites"));
        d.act("tap:Feedback");
        assertTrue(d.screen(), d.screen().contains("FaqFeedbackFragment"));
    }

    // J48: a user's profile page (personaldetails with a uid) shows the user the gateway answers, its Posts tab and the start of its posts on the screen
    @Test
    @Config(instrumentedPackages = {"com.umeng", "start.me48"})
    public void j48_profileShowsTheUser() throws Exception {
        StartDriver d = StartDriver.openPage("personaldetails&uid=55");
        assertTrue(d.screen(), d.screen().contains("MineFragment"));
        assertTrue(d.screen(), d.screen().contains("Boom player"));
        assertTrue(d.screen(), d.screen().contains("12, Followers"));
        assertTrue(d.screen(), d.screen().contains("Posts") && d.screen().contains("My first lap in Racing Rivals"));
        assertTrue(sent("ping-community.user.page.info.get").contains("\"biubiuId\":55"));
    }

    // J61: the feedback page lists the gateway's FAQ (the example's), and a question opens its page; its commit button takes
    // no tap while the description is empty, and an issue of a picked type described in 10 or more characters, with a
    // picture picked from the gallery, is sent as a report: the picture shows in the form, uploads, and the report carries its address
    @Test
    @Config(instrumentedPackages = {"com.umeng", "start.me61"})
    public void j61_feedbackFaqAndReport() throws Exception {
        // the phone's pictures: the example data's
        StartDriver.mediaStore(new File(DATA, "files"));
        String before = sent("ping-server.app.question.report");
        StartDriver d = StartDriver.openPage("feedback");
        d.act("tap:Why is the speed-up slow?");
        assertTrue(d.screen(), d.screen().contains("SimpleWebViewFragment") && d.screen().contains("Why is the speed-up slow?"));
        d.act("back");
        d.act("tap:id/tv_commit");
        assertEquals(before, sent("ping-server.app.question.report"));
        assertTrue(d.screen(), d.screen().contains("FaqFeedbackFragment"));
        d.act("tap:缺少游戏").act("type:id/et_content=The game list does not load at all")
                .act("tap:id/iv_add_image").act("agree").act("grant").act("pick:shot2.png");
        assertEquals(1, ((RecyclerView) d.current().findViewById(R.id.rv_image_list)).getChildCount());
        d.act("tap:id/tv_commit");
        assertTrue(sent("user.file.upload"), sent("user.file.upload").contains("shot2.png"));
        assertTrue(sent("ping-server.app.question.report"), sent("ping-server.app.question.report").contains("\"description\":\"The game list does not load at all\""));
        // the report names the address the upload was kept under, which serves the picked picture
        Matcher kept = Pattern.compile("\"imgUrlList\":\\[\"" + Pattern.quote(gateway.baseUrl()) + "/files/([^\"]+)\"]").matcher(sent("ping-server.app.question.report"));
        assertTrue(sent("ping-server.app.question.report"), kept.find());
        assertArrayEquals(Files.readAllBytes(new File(DATA, "files/shot2.png").toPath()), Files.readAllBytes(new File(DATA, "files/" + kept.group(1)).toPath()));
        assertTrue(sent("ping-server.app.question.report"), sent("ping-server.app.question.report").contains("\"type\":2"));
    }

    // J61: an uploader built with no context given (as the default one is) takes the application's for its device id
    @Test
    @Config(instrumentedPackages = {"com.umeng", "start.me61uploader"})
    public void j61_uploaderWithoutContextTakesTheApplications() {
        assertNotNull(new Uploader.UploaderBuilder().build().getContext());
    }

    // J44: the Me tab's log-in entry signs in the member SDK stand-in's account; its first sign-in opens the profile completion page
    // with the gateway's first suggested name and avatar; an empty name leaves Confirm not enabled, the name's shuffle icon gives
    // the next suggestion, and Female and Confirm send the profile to the member SDK and close the page onto the Me tab, which shows the name
    @Test
    @Config(instrumentedPackages = {"com.umeng", "start.me44"})
    public void j44_meTabLogInEntrySignsIn() throws Exception {
        StartDriver d = new StartDriver(null).launch(null).act("agree").act("grant").act("tap:Me").act("tap:id/tv_login");
        assertTrue(LoginHelper.isLoggedIn());
        assertEquals(10001, LoginHelper.getUserId());
        assertTrue(d.screen(), d.screen().contains("CompleteInformationFragment") && d.screen().contains("Lap Hunter"));
        d.act("tap:Female").act("type:id/et_nick_name=");
        assertFalse(d.current().findViewById(R.id.tv_publish).isEnabled());
        d.act("tap:id/et_nick_name@end").act("tap:Confirm");
        String kept = "updateUserInfo: Turbo Fox, 2, " + gateway.baseUrl() + "/files/avatar1.png kept";
        assertTrue(ShadowLog.getLogsForTag("MemberSdk").stream().anyMatch(item -> item.msg.equals(kept)));
        assertFalse(d.screen(), d.screen().contains("CompleteInformationFragment"));
        assertTrue(d.screen(), d.screen().contains("HomeMineFragment") && d.screen().contains("Turbo Fox"));
        assertTrue(sent("ping-community.user.page.info.get"), sent("ping-community.user.page.info.get").contains("\"biubiuId\":10001"));
    }

    // J44: the message box's log-in entry reaches the app's own SMS-code page; the typed phone number and code go to sendSmsCode and login, and the app ends signed in as the gateway's user
    @Test
    @Config(instrumentedPackages = {"com.umeng", "start.me44sms"})
    public void j44_messageBoxLogInBySmsCode() throws Exception {
        StartDriver d = new StartDriver(null).launch(null).act("agree").act("grant").act("tap:Messages").act("tap:id/tv_login");
        assertTrue(d.screen(), d.screen().contains("PhoneAccountLoginFragment"));
        d.act("type:id/phone_num_input=13800138000").act("tap:id/tv_next").act("tap:id/tv_btn_2");
        assertTrue(sent("ping-server.account.base.sendSmsCode"), sent("ping-server.account.base.sendSmsCode").contains("\"mobile\":\"13800138000\""));
        d.act("type:id/sms_code_1=1234");
        assertTrue(sent("ping-server.account.base.login"), sent("ping-server.account.base.login").contains("\"extend\":\"13800138000\",\"authCode\":\"1234\""));
        assertFalse(d.screen(), d.screen().contains("PhoneAccountLoginFragment"));
        assertTrue(RTLogin.isLogin());
        assertEquals(20002, LoginHelper.getUserId());
        d.act("tap:Me");
        assertTrue(d.screen(), d.screen().contains("Boom player"));
        assertTrue(sent("ping-community.user.page.info.get"), sent("ping-community.user.page.info.get").contains("\"biubiuId\":20002"));
        d.launch(Navigation.signUrl("boom://m.app.example?pageAlias=setting")).act("tap:Log out").act("agree");
        assertTrue(sent("ping-server.account.base.logoff"), sent("ping-server.account.base.logoff").contains("20002"));
        assertFalse(RTLogin.isLogin());
        assertFalse(LoginHelper.isLoggedIn());
    }

    // J44: the SMS-code page's own check refuses an empty phone number: no code is asked for and the page stays at the number
    @Test
    @Config(instrumentedPackages = {"com.umeng", "start.me44empty"})
    public void j44_emptyPhoneNumberSendsNothing() throws Exception {
        String before = sent("ping-server.account.base.sendSmsCode");
        StartDriver d = new StartDriver(null).launch(null).act("agree").act("grant").act("tap:Messages").act("tap:id/tv_login")
                .act("tap:id/tv_next");
        assertEquals(before, sent("ping-server.account.base.sendSmsCode"));
        assertTrue(d.screen(), d.screen().contains("Get verification code"));
    }

    // J44: Settings' log out signs out, and the Me tab shows its log-in entry again
    @Test
    @Config(instrumentedPackages = {"com.umeng", "start.me44out"})
    public void j44_settingsLogOutSignsOut() {
        StartDriver d = signedIn();
        d.launch(Navigation.signUrl("boom://m.app.example?pageAlias=setting")).act("tap:Log out").act("agree");
        assertFalse(LoginHelper.isLoggedIn());
        assertFalse(RTLogin.isLogin());
        assertTrue(d.screen(), d.screen().contains("HomeMineFragment") && d.screen().contains("Log in"));
    }

    // J51: the signed-in user's favorites list shows the gateway's favorites
    @Test
    @Config(instrumentedPackages = {"com.umeng", "start.me51"})
    public void j51_favoritesList() throws Exception {
        StartDriver d = signedIn().launch(Navigation.signUrl("boom://m.app.example?pageAlias=favoritelist"));
        assertTrue(d.screen(), d.screen().contains("FavoriteFragment"));
        assertTrue(d.screen(), d.screen().contains("Ten tips for Racing Rivals"));
        assertTrue(gateway.requestFile("ping-user.user.favorite.list").exists());
    }

    // J51: a favorite whose article is gone (no base info) is removed from the list through its mask and the dialog
    @Test
    @Config(instrumentedPackages = {"com.umeng", "start.me51r"})
    public void j51_removeFavoriteWithoutBaseInfo() throws Exception {
        File list = new File(DATA, "ping-user.user.favorite.list.json");
        byte[] sample = Files.readAllBytes(list.toPath());
        answer("ping-user.user.favorite.list", "{\"favoriteList\": ["
                + "{\"id\": 1, \"targetId\": 301, \"targetType\": 1, \"favoriteTime\": 1765900000000, \"infoBase\": {\"id\": 301,"
                + " \"title\": \"Ten tips for Racing Rivals\", \"isDeleted\": false, \"imageList\": []}},"
                + "{\"id\": 3, \"targetId\": 303, \"targetType\": 1, \"favoriteTime\": 1765700000000}]}");
        try {
            StartDriver d = signedIn().launch(Navigation.signUrl("boom://m.app.example?pageAlias=favoritelist"));
            assertTrue(d.screen(), d.screen().contains("Ten tips for Racing Rivals"));
            d.act("tap:id/v_mask").act("agree");
            assertTrue(sent("ping-user.user.favorite.publish"), sent("ping-user.user.favorite.publish").contains("303"));
            assertTrue(d.screen(), d.screen().contains("FavoriteFragment") && d.screen().contains("Ten tips for Racing Rivals"));
        } finally {
            Files.write(list.toPath(), sample);
        }
    }

    // J51: a delete notice for a favorite without base info leaves the list on screen
    @Test
    @Config(instrumentedPackages = {"com.umeng", "start.me51d"})
    public void j51_deleteNoticeForFavoriteWithoutBaseInfo() throws Exception {
        File list = new File(DATA, "ping-user.user.favorite.list.json");
        byte[] sample = Files.readAllBytes(list.toPath());
        answer("ping-user.user.favorite.list", "{\"favoriteList\": [{\"id\": 3, \"targetId\": 303, \"targetType\": 1}]}");
        try {
            StartDriver d = signedIn().launch(Navigation.signUrl("boom://m.app.example?pageAlias=favoritelist"));
            Bundle notice = new Bundle();
            notice.putLong("targetId", 303);
            notice.putInt("targetType", 1);
            com.r2.diablo.arch.componnent.gundamx.core.FrameworkFacade.getInstance().getEnvironment().sendNotification("delete_favorite", notice);
            assertTrue(d.act("wait").screen(), d.screen().contains("FavoriteFragment"));
        } finally {
            Files.write(list.toPath(), sample);
        }
    }

    // J22: the signed-in user's reservations list shows the gateway's reserved games
    @Test
    @Config(instrumentedPackages = {"com.umeng", "start.me22"})
    public void j22_myReservations() throws Exception {
        StartDriver d = signedIn().launch(Navigation.signUrl("boom://m.app.example?pageAlias=myreservation"));
        assertTrue(d.screen(), d.screen().contains("MyReservationFragment"));
        for (int i = 0; i < 10 && !d.screen().contains("Sky Castle"); i++) d.act("wait"); // the list comes from the gateway on its own threads
        assertTrue(d.screen(), d.screen().contains("Sky Castle"));
        assertTrue(gateway.requestFile("ping-server.biureservation.base.getMyList").exists());
    }

    // J22: a game not out yet is reserved from its page: its button sends the game to the reservation action, the
    // success dialog's View opens my reservations, and back on the game's page the button says Reserved
    @Test
    @Config(instrumentedPackages = {"com.umeng", "start.me22r"})
    public void j22_reserveFromTheGamePage() throws Exception {
        File detail = new File(DATA, "ping-server.biugame.base.gameDetail.json");
        byte[] sample = Files.readAllBytes(detail.toPath());
        answer("ping-server.biugame.base.gameDetail", "{\"detail\": {\"gameInfo\": {\"gameId\": 402, \"gameName\": \"Sky Castle\","
                + " \"aliasName\": \"Sky Castle\"}, \"reservationInfo\": {\"count\": 120, \"status\": 2}}}");
        try {
            StartDriver d = signedIn().launch(Navigation.signUrl("boom://m.app.example?pageAlias=allcomments&gameId=402"));
            assertTrue(d.screen(), d.screen().contains("Reserve"));
            d.act("tap:id/download_btn");
            assertTrue(sent("ping-server.reservation.base.action"), sent("ping-server.reservation.base.action").contains("\"gameId\":402"));
            assertTrue(d.screen(), d.dialog() != null && d.screen().contains("We'll tell you when the game goes live"));
            d.act("tap:View");
            assertTrue(d.screen(), d.screen().contains("MyReservationFragment") && d.screen().contains("Sky Castle"));
            d.act("back");
            assertTrue(d.screen(), d.screen().contains("GameCommentFragment") && d.screen().contains("Reserved"));
        } finally {
            Files.write(detail.toPath(), sample);
        }
    }

    // J49: the Me tab's nickname opens the profile editor; a new nickname is saved through the app's update call; an album
    // picture, cropped, uploads and becomes the avatar: the member SDK keeps the uploaded address and the page loads it
    @Test
    @Config(instrumentedPackages = {"com.umeng", "start.me49"})
    public void j49_editNickname() throws Exception {
        StartDriver d = signedIn().act("tap:id/tv_nickname");
        assertTrue(d.screen(), d.screen().contains("ProfileEditFragment"));
        d.act("tap:id/ll_name").act("type:id/et_nick_name=Night Racer").act("tap:id/toolbar_right_slot_3");
        assertFalse(d.screen(), d.screen().contains("EditNickNameFragment"));
        assertTrue(d.screen(), d.screen().contains("ProfileEditFragment") && d.screen().contains("Night Racer"));
        assertTrue(ShadowLog.getLogsForTag("MemberSdk").stream().anyMatch(item -> item.msg.equals("updateNick: Night Racer kept")));

        // the phone's pictures: the example data's
        StartDriver.mediaStore(new File(DATA, "files"));
        d.act("tap:id/ll_edit_avatar").act("tap:从相册选择").act("agree").act("grant").act("pick:shot2.png");
        assertTrue(d.screen(), d.screen().contains("CropImageActivity"));
        d.act("tap:id/btn_done");
        assertTrue(d.screen(), d.screen().contains("ProfileEditFragment"));
        assertTrue(StartDriver.requests(gateway, "user.file.upload").contains("name=\"file\""));
        // the member SDK keeps the address that serves the uploaded (cropped) picture, and the page loads it
        Matcher kept = Pattern.compile("updateAvatar: " + Pattern.quote(gateway.baseUrl()) + "/files/(\\S+) kept")
                .matcher(String.valueOf(ShadowLog.getLogsForTag("MemberSdk").stream().map(item -> item.msg).collect(Collectors.toList())));
        assertTrue(kept.find());
        assertTrue(new String(Files.readAllBytes(gateway.requestFile("user.file.upload").toPath()), StandardCharsets.ISO_8859_1)
                .contains(new String(Files.readAllBytes(new File(DATA, "files/" + kept.group(1)).toPath()), StandardCharsets.ISO_8859_1)));
        assertTrue(gateway.requestFile("file." + kept.group(1)).exists());
    }

    // J52: a sign-in asks the gateway for the user's bonus-point messages and shows each one
    @Test
    @Config(instrumentedPackages = {"com.umeng", "start.me52"})
    public void j52_signInShowsTheBonusMessages() throws Exception {
        File messages = new File(DATA, "ping-server.bonuspoints.user.listAllMsg.json");
        byte[] sample = Files.readAllBytes(messages.toPath());
        answer("ping-server.bonuspoints.user.listAllMsg", "{\"data\": {\"task\": [{\"taskType\": 1, \"msgContent\": \"Signed in today: +10 points\"}]}}");
        try {
            StartDriver d = new StartDriver(null).launch(null).act("agree").act("grant").act("tap:Me").act("tap:id/tv_login");
            assertTrue(d.screen(), d.screen().contains("dialog: [") && d.screen().contains("Signed in today: +10 points"));
        } finally {
            Files.write(messages.toPath(), sample);
        }
    }

    // J53: the prize list shows the prizes the gateway answers (a red packet's amount over its remark; its Receive asks for an Alipay bind); the bag lists the goods of the gateway's box
    @Test
    @Config(instrumentedPackages = {"com.umeng", "start.me53"})
    public void j53_prizesAndBag() throws Exception {
        StartDriver d = StartDriver.openPage("myprize");
        assertTrue(d.screen(), d.screen().contains("Speed-up card"));
        // the red packet row: its amount, the remark under it, then its button, none over another
        assertTrue(d.screen(), d.screen().contains("8 yuan, From the harbour regatta, Receive") && !d.screen().contains("overlaps:"));
        // Receive signs in first; the stand-in account has no Alipay bound, so the bind-Alipay dialog opens (back closes it)
        assertTrue(d.act("tap:Receive").screen(), d.screen().contains("dialog: [Bind Alipay"));
        d.act("back");
        d.launch(Navigation.signUrl("boom://m.app.example?pageAlias=mybag"));
        assertTrue(d.screen(), d.screen().contains("MyBagListFragment"));
        assertTrue(d.screen(), d.screen().contains("Speed-up card"));
    }

    // J55: signed in, the Messages tab lists the gateway's replies under its fans, likes and system entries; each entry opens its list of the gateway's messages
    @Test
    @Config(instrumentedPackages = {"com.umeng", "start.me55"})
    public void j55_messageBoxShowsEachKind() throws Exception {
        StartDriver d = signedIn().act("tap:Messages");
        assertTrue(d.screen(), d.screen().contains("MessageBoxFragment") && d.screen().contains("Carol") && d.screen().contains("Great lap times!"));
        assertTrue(sent("ping-msg.msg.box.listReplyMsg"), sent("ping-msg.msg.box.listReplyMsg").contains("\"needUnreadCount\":1"));
        d.act("tap:id/fans");
        assertTrue(d.screen(), d.screen().contains("MsgFollowFragment") && d.screen().contains("Dave"));
        d.act("back").act("tap:id/like_me");
        assertTrue(d.screen(), d.screen().contains("PraiseFragment"));
        assertTrue(gateway.requestFile("ping-msg.msg.box.listLikeMsg").exists());
        d.act("back").act("tap:id/system_message");
        assertTrue(d.screen(), d.screen().contains("SystemMessageListFragment") && d.screen().contains("Welcome to Boom") && d.screen().contains("Your account is ready"));
    }

    // J55: the Messages tab wears the gateway's unread total as its badge until the message box is opened
    @Test
    @Config(instrumentedPackages = {"com.umeng", "start.me55badge"})
    public void j55_unreadBadgeFromTheGateway() throws Exception {
        File total = new File(DATA, "ping-msg.msg.box.getUnreadCountTotal.json");
        byte[] sample = Files.readAllBytes(total.toPath());
        answer("ping-msg.msg.box.getUnreadCountTotal", "{\"total\": 7}");
        try {
            StartDriver d = new StartDriver(null).launch(null).act("agree").act("grant");
            assertTrue(d.screen(), d.screen().contains("7, Messages"));
            d.act("tap:Messages");
            assertFalse(d.screen(), d.screen().contains("7, Messages"));
        } finally {
            Files.write(total.toPath(), sample);
        }
    }

    // J62: when the gateway's upgrade check answers a newer, forced version, the home screen shows the upgrade dialog with its notes
    @Test
    @Config(instrumentedPackages = {"com.umeng", "start.me62"})
    public void j62_newerVersionShowsTheUpgradeDialog() throws Exception {
        File upgrade = new File(DATA, "ping-server.app.upgrade.upgrade.json");
        byte[] sample = Files.readAllBytes(upgrade.toPath());
        answer("ping-server.app.upgrade.upgrade", "{\"value\": {\"description\": \"Boom 1.10.0: faster downloads\", \"appUrl\": \"http://127.0.0.1:1/boom.apk\","
                + " \"force\": true, \"pkgBase\": {\"pkgName\": \"com.zalbemex.boom\", \"versionCode\": 1010000, \"versionName\": \"1.10.0\"}}}");
        try {
            StartDriver d = new StartDriver(null).launch(null).act("agree").act("grant");
            assertTrue(d.screen(), d.screen().contains("dialog: [") && d.screen().contains("Boom 1.10.0: faster downloads"));
        } finally {
            Files.write(upgrade.toPath(), sample);
        }
    }

    // J63: the beta upgrade check, when the gateway's beta is the installed version, offers nothing (5: no newer version)
    @Test
    @Config(instrumentedPackages = {"com.umeng", "start.me63"})
    public void j63_betaOfTheInstalledVersionOffersNoUpgrade() throws Exception {
        StartDriver d = new StartDriver(null).launch(null).act("agree").act("grant");
        File beta = answer("ping-server.app.beta.download", "{\"value\": {\"title\": \"Beta\", \"appUrl\": \"http://127.0.0.1:1/boom.apk\","
                + " \"pkgBase\": {\"pkgName\": \"com.zalbemex.boom\", \"versionCode\": " + core.AppInfo.getVersionCode() + "}}}");
        int[] answered = {-1};
        try {
            com.zalbemex.ping.beta.UpgradeBetaApp.checkForUpgrade(d.current(), new callback.ResultCallback2<Integer>() {
                public void onResult(Integer r) { answered[0] = r; }
                public void onError(int code, String message) { answered[0] = code; }
            });
            for (int i = 0; i < 10 && answered[0] < 0; i++) d.act("wait");
            assertEquals(d.screen(), 5, answered[0]);
        } finally {
            beta.delete();
        }
    }
}
