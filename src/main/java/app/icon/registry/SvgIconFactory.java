/*
 * Maps raw resource ids to newly built vector icon objects and keeps them for reuse. get checks
 * iconCache first; on a miss it calls createIcon, which walks an if-else chain comparing the id
 * with R.raw constants and constructs the matching class, or returns null. get stores a result
 * only when it is non-null and its flags lack bit 8. Those icons, and ids the chain does not know,
 * are built or searched again on every call. getName gives no per-id name.
 */
package app.icon.registry;

import android.util.SparseArray;

import cn.elravo.svg.SvgIcon;
import cn.elravo.svg.SvgIconLookup;

import com.zalbemex.boom.R;

import rawicons.ArticleLikeWhiteIconNor;
import rawicons.ArticleLikeWhiteIconSel;
import rawicons.BtnContinue;
import rawicons.BtnPause;
import rawicons.BtnUpdatePause;
import rawicons.BtnUpdatePlay;
import rawicons.BtnUpdateStop;
import rawicons.CheckboxNor;
import rawicons.CheckboxSel;
import rawicons.ContentImgUnfoldMask;
import rawicons.DownloadArrowDownIcon;
import rawicons.DownloadIconDelete;
import rawicons.GameListArrowSDarkgray;
import rawicons.GamecenterPointDeco;
import rawicons.GamezoneBtnIconDownload;
import rawicons.IconAdd;
import rawicons.IconClearCloseDelete;
import rawicons.IconClose;
import rawicons.IconDelete;
import rawicons.IconDownloading;
import rawicons.IconGameInfoLabel;
import rawicons.IconGamecenterUptotop;
import rawicons.IconGamecenterYxdsjOn;
import rawicons.IconListArrow;
import rawicons.IconNewDsj;
import rawicons.IconQbLabelGame;
import rawicons.IconQbParticipationGray;
import rawicons.IconSpotDsjVariable;
import rawicons.IconUnfold;
import rawicons.IconUnfoldGray;
import rawicons.IconUnfoldSW;
import rawicons.MyIntegral;
import rawicons.NavbarIconAddgame;
import rawicons.NavbarIconBack;
import rawicons.NavbarIconBackCircle;
import rawicons.NavbarIconClose;
import rawicons.NavbarIconMore;
import rawicons.NavbarIconSearch;
import rawicons.NavbarIconSet;
import rawicons.NgVideoClose;
import rawicons.NgVideoMute;
import rawicons.NgVideoNarrow;
import rawicons.NgVideoOpen;
import rawicons.NgVideoPlay;
import rawicons.NgVideoRefesh;
import rawicons.NgVideoStay;
import rawicons.NgVideoVoice;
import rawicons.PfofileIconCollection;
import rawicons.PfofileIconMall;
import rawicons.PfofileIconMybag;
import rawicons.PfofileIconReservation;
import rawicons.R2ArrowRightLeast;
import rawicons.R2ArrowRightSmall;
import rawicons.R2BtnVideoplay;
import rawicons.R2CloseWhite;
import rawicons.R2DetailClose;
import rawicons.R2DetailMore;
import rawicons.R2DetailReplylistArrowdown;
import rawicons.R2HomeBannerMaskImg;
import rawicons.R2HomeBtnLike;
import rawicons.R2HomeBtnUnlike;
import rawicons.R2HomeCommentQtyIcon;
import rawicons.R2HomeLikeIcon;
import rawicons.R2HomeTestplayCardBg;
import rawicons.R2IconImggroup;
import rawicons.R2IconLabelbg;
import rawicons.R2IconVideoRefreshIcon;
import rawicons.R2IconVideoReplayIcon;
import rawicons.R2ImgListDefault;
import rawicons.R2InputClear;
import rawicons.R2LoadingRefreshAnim;
import rawicons.R2Multipoints;
import rawicons.R2PublishWrite;
import rawicons.R2ShareMenuBrowser;
import rawicons.R2ShareMenuCopylink;
import rawicons.R2ShareMenuRefresh;
import rawicons.R2TabbarSeachIconNormal;
import rawicons.R2ToolbarCloseIcon;
import rawicons.R2ToolbarMore;
import rawicons.R2ToolbarToolboxIcon;
import rawicons.R2VideoBrightnessMaxIcon;
import rawicons.R2VideoBrightnessMinIcon;
import rawicons.R2VideoCloseIcon;
import rawicons.R2VideoExitFullscreenIcon;
import rawicons.R2VideoFastforwardIcon;
import rawicons.R2VideoFullscreenIcon;
import rawicons.R2VideoGuideBtnVoiceOff;
import rawicons.R2VideoGuideBtnVoiceOn;
import rawicons.R2VideoLockIcon;
import rawicons.R2VideoPlayBtn;
import rawicons.R2VideoSoundMaxIcon;
import rawicons.R2VideoSoundMinIcon;
import rawicons.R2VideoSoundOpenIcon;
import rawicons.R2VideoSoundShutIcon;
import rawicons.R2VideoStopBtn;
import rawicons.R2VideoUnlockIcon;
import rawicons.SetIconQa;
import rawicons.SharePopupIconClose;
import rawicons.TipsIconSucceed;
import rawicons.ToastIconError;
import rawicons.ToastIconSucceed;
import rawicons.ToastQuestion;
import rawicons.ToolbarBackIconBlack;
import rawicons.UserProfileIconFemale;
import rawicons.UserProfileIconMale;

/**
 * iconCache is an instance field, so each factory keeps its own cache and two factories hold
 * separate objects for the same id.
 */
public class SvgIconFactory implements SvgIconLookup {

    //用于存储创建好的Icon对象
    public final SparseArray<SvgIcon> iconCache = new SparseArray<>();


    /**
     * Example: the first get(R.raw.icon_close) misses, createIcon matches on its 18th comparison,
     * and if that icon's flags are 6 it is stored; a second call then returns the same object
     * without running createIcon.
     */
    @Override
    public SvgIcon get(int resId) {
        SvgIcon cacheValue;
        // indexOfKey runs a binary search over the sorted keys and is negative when resId has no
        // entry; this class never puts null, so a hit on an entry it stored gives a non-null icon.
        if (iconCache.indexOfKey(resId) >= 0) {
            cacheValue = iconCache.get(resId);
        } else {
            // A null result is not recorded, so each repeated request for an unknown id runs all
            // 107 comparisons again.
            cacheValue = createIcon(resId);
            //标志位含 8 的图标不放入缓存
            if (cacheValue != null && (cacheValue.getFlags() & 8) != 8) {
                // Worked mask: flags 9 (binary 1001) & 8 gives 8, so the icon is not stored and
                // each get builds a new one; flags 6 (binary 0110) & 8 gives 0, so it is stored
                // under resId.
                iconCache.put(resId, cacheValue);
            }
        }
        return cacheValue;
    }

    /**
     * resId is ignored and every id gets the same empty result, so names cannot tell icons apart
     * through this lookup.
     */
    @Override
    public String getName(int resId) {
        return "";
    }

    /**
     * Builds a new object on each call and never touches iconCache, so a direct call bypasses
     * caching. The == comparisons work whether or not the R.raw fields are compile-time constants.
     * Generated resource ids are distinct, so at most one branch matches; the order only decides
     * how many comparisons run before the match.
     */
    @Override
    public SvgIcon createIcon(int resId) {
        SvgIcon svgIcon = null;
        // Branches are sorted by resource name, from this first one to user_profile_icon_male at
        // comparison 107. Each class name is the resource name in upper camel case, so a new
        // entry's place and class name follow from its resource name.
        if (resId == R.raw.article_like_white_icon_nor) {
            svgIcon = new ArticleLikeWhiteIconNor();
        } else if (resId == R.raw.article_like_white_icon_sel) {
            svgIcon = new ArticleLikeWhiteIconSel();
        } else if (resId == R.raw.btn_continue) {
            svgIcon = new BtnContinue();
        } else if (resId == R.raw.btn_pause) {
            svgIcon = new BtnPause();
        } else if (resId == R.raw.btn_update_pause) {
            svgIcon = new BtnUpdatePause();
        } else if (resId == R.raw.btn_update_play) {
            svgIcon = new BtnUpdatePlay();
        } else if (resId == R.raw.btn_update_stop) {
            svgIcon = new BtnUpdateStop();
        } else if (resId == R.raw.checkbox_nor) {
            svgIcon = new CheckboxNor();
        } else if (resId == R.raw.checkbox_sel) {
            svgIcon = new CheckboxSel();
        } else if (resId == R.raw.content_img_unfold_mask) {
            svgIcon = new ContentImgUnfoldMask();
        } else if (resId == R.raw.download_arrow_down_icon) {
            svgIcon = new DownloadArrowDownIcon();
        } else if (resId == R.raw.download_icon_delete) {
            svgIcon = new DownloadIconDelete();
        } else if (resId == R.raw.game_list_arrow_s_darkgray) {
            svgIcon = new GameListArrowSDarkgray();
        } else if (resId == R.raw.gamecenter_point_deco) {
            svgIcon = new GamecenterPointDeco();
        } else if (resId == R.raw.gamezone_btn_icon_download) {
            svgIcon = new GamezoneBtnIconDownload();
        } else if (resId == R.raw.icon_add) {
            svgIcon = new IconAdd();
        } else if (resId == R.raw.icon_clear_close_delete) {
            svgIcon = new IconClearCloseDelete();
        } else if (resId == R.raw.icon_close) {
            svgIcon = new IconClose();
        } else if (resId == R.raw.icon_delete) {
            svgIcon = new IconDelete();
        } else if (resId == R.raw.icon_downloading) {
            svgIcon = new IconDownloading();
        } else if (resId == R.raw.icon_game_info_label) {
            svgIcon = new IconGameInfoLabel();
        } else if (resId == R.raw.icon_gamecenter_uptotop) {
            svgIcon = new IconGamecenterUptotop();
        } else if (resId == R.raw.icon_gamecenter_yxdsj_on) {
            svgIcon = new IconGamecenterYxdsjOn();
        } else if (resId == R.raw.icon_list_arrow) {
            svgIcon = new IconListArrow();
        } else if (resId == R.raw.icon_new_dsj) {
            svgIcon = new IconNewDsj();
        } else if (resId == R.raw.icon_qb_label_game) {
            svgIcon = new IconQbLabelGame();
        } else if (resId == R.raw.icon_qb_participation_gray) {
            svgIcon = new IconQbParticipationGray();
        } else if (resId == R.raw.icon_spot_dsj_variable) {
            svgIcon = new IconSpotDsjVariable();
        } else if (resId == R.raw.icon_unfold) {
            svgIcon = new IconUnfold();
        } else if (resId == R.raw.icon_unfold_gray) {
            svgIcon = new IconUnfoldGray();
        } else if (resId == R.raw.icon_unfold_s_w) {
            // Single-letter segments are capitalised like any other, so icon_unfold_s_w becomes
            // IconUnfoldSW, following the same camel-case rule as every other branch.
            svgIcon = new IconUnfoldSW();
        } else if (resId == R.raw.my_integral) {
            svgIcon = new MyIntegral();
        } else if (resId == R.raw.navbar_icon_addgame) {
            svgIcon = new NavbarIconAddgame();
        } else if (resId == R.raw.navbar_icon_back) {
            svgIcon = new NavbarIconBack();
        } else if (resId == R.raw.navbar_icon_back_circle) {
            svgIcon = new NavbarIconBackCircle();
        } else if (resId == R.raw.navbar_icon_close) {
            svgIcon = new NavbarIconClose();
        } else if (resId == R.raw.navbar_icon_more) {
            svgIcon = new NavbarIconMore();
        } else if (resId == R.raw.navbar_icon_search) {
            svgIcon = new NavbarIconSearch();
        } else if (resId == R.raw.navbar_icon_set) {
            svgIcon = new NavbarIconSet();
        } else if (resId == R.raw.ng_video_close) {
            svgIcon = new NgVideoClose();
        } else if (resId == R.raw.ng_video_mute) {
            svgIcon = new NgVideoMute();
        } else if (resId == R.raw.ng_video_narrow) {
            svgIcon = new NgVideoNarrow();
        } else if (resId == R.raw.ng_video_open) {
            svgIcon = new NgVideoOpen();
        } else if (resId == R.raw.ng_video_play) {
            svgIcon = new NgVideoPlay();
        } else if (resId == R.raw.ng_video_refesh) {
            svgIcon = new NgVideoRefesh();
        } else if (resId == R.raw.ng_video_stay) {
            svgIcon = new NgVideoStay();
        } else if (resId == R.raw.ng_video_voice) {
            svgIcon = new NgVideoVoice();
        } else if (resId == R.raw.pfofile_icon_collection) {
            svgIcon = new PfofileIconCollection();
        } else if (resId == R.raw.pfofile_icon_mall) {
            svgIcon = new PfofileIconMall();
        } else if (resId == R.raw.pfofile_icon_mybag) {
            svgIcon = new PfofileIconMybag();
        } else if (resId == R.raw.pfofile_icon_reservation) {
            svgIcon = new PfofileIconReservation();
        } else if (resId == R.raw.r2_arrow_right_least) {
            svgIcon = new R2ArrowRightLeast();
        } else if (resId == R.raw.r2_arrow_right_small) {
            svgIcon = new R2ArrowRightSmall();
        } else if (resId == R.raw.r2_btn_videoplay) {
            svgIcon = new R2BtnVideoplay();
        } else if (resId == R.raw.r2_close_white) {
            svgIcon = new R2CloseWhite();
        } else if (resId == R.raw.r2_detail_close) {
            svgIcon = new R2DetailClose();
        } else if (resId == R.raw.r2_detail_more) {
            svgIcon = new R2DetailMore();
        } else if (resId == R.raw.r2_detail_replylist_arrowdown) {
            svgIcon = new R2DetailReplylistArrowdown();
        } else if (resId == R.raw.r2_home_banner_mask_img) {
            svgIcon = new R2HomeBannerMaskImg();
        } else if (resId == R.raw.r2_home_btn_like) {
            svgIcon = new R2HomeBtnLike();
        } else if (resId == R.raw.r2_home_btn_unlike) {
            svgIcon = new R2HomeBtnUnlike();
        } else if (resId == R.raw.r2_home_comment_qty_icon) {
            svgIcon = new R2HomeCommentQtyIcon();
        } else if (resId == R.raw.r2_home_like_icon) {
            svgIcon = new R2HomeLikeIcon();
        } else if (resId == R.raw.r2_home_testplay_card_bg) {
            svgIcon = new R2HomeTestplayCardBg();
        } else if (resId == R.raw.r2_icon_imggroup) {
            svgIcon = new R2IconImggroup();
        } else if (resId == R.raw.r2_icon_labelbg) {
            svgIcon = new R2IconLabelbg();
        } else if (resId == R.raw.r2_icon_video_refresh_icon) {
            svgIcon = new R2IconVideoRefreshIcon();
        } else if (resId == R.raw.r2_icon_video_replay_icon) {
            svgIcon = new R2IconVideoReplayIcon();
        } else if (resId == R.raw.r2_img_list_default) {
            svgIcon = new R2ImgListDefault();
        } else if (resId == R.raw.r2_input_clear) {
            svgIcon = new R2InputClear();
        } else if (resId == R.raw.r2_light_scroll_more_bg) {
            // This class and R2ScrollMoreIcon come from the scrollicons package, not rawicons.
            // They are written fully qualified because they are not imported, so moving or
            // renaming them means editing the qualifier here.
            svgIcon = new scrollicons.R2LightScrollMoreBg();
        } else if (resId == R.raw.r2_loading_refresh_anim) {
            svgIcon = new R2LoadingRefreshAnim();
        } else if (resId == R.raw.r2_multipoints) {
            svgIcon = new R2Multipoints();
        } else if (resId == R.raw.r2_publish_write) {
            svgIcon = new R2PublishWrite();
        } else if (resId == R.raw.r2_scroll_more_icon) {
            // The second scrollicons entry sits by name between r2_publish_write and
            // r2_share_menu_browser rather than next to the first one.
            svgIcon = new scrollicons.R2ScrollMoreIcon();
        } else if (resId == R.raw.r2_share_menu_browser) {
            svgIcon = new R2ShareMenuBrowser();
        } else if (resId == R.raw.r2_share_menu_copylink) {
            svgIcon = new R2ShareMenuCopylink();
        } else if (resId == R.raw.r2_share_menu_refresh) {
            svgIcon = new R2ShareMenuRefresh();
        } else if (resId == R.raw.r2_tabbar_seach_icon_normal) {
            svgIcon = new R2TabbarSeachIconNormal();
        } else if (resId == R.raw.r2_toolbar_close_icon) {
            svgIcon = new R2ToolbarCloseIcon();
        } else if (resId == R.raw.r2_toolbar_more) {
            svgIcon = new R2ToolbarMore();
        } else if (resId == R.raw.r2_toolbar_toolbox_icon) {
            svgIcon = new R2ToolbarToolboxIcon();
        } else if (resId == R.raw.r2_video_brightness_max_icon) {
            // The 16 r2_video_* entries, comparisons 83 to 98, close the r2_* block.
            svgIcon = new R2VideoBrightnessMaxIcon();
        } else if (resId == R.raw.r2_video_brightness_min_icon) {
            svgIcon = new R2VideoBrightnessMinIcon();
        } else if (resId == R.raw.r2_video_close_icon) {
            svgIcon = new R2VideoCloseIcon();
        } else if (resId == R.raw.r2_video_exit_fullscreen_icon) {
            svgIcon = new R2VideoExitFullscreenIcon();
        } else if (resId == R.raw.r2_video_fastforward_icon) {
            svgIcon = new R2VideoFastforwardIcon();
        } else if (resId == R.raw.r2_video_fullscreen_icon) {
            svgIcon = new R2VideoFullscreenIcon();
        } else if (resId == R.raw.r2_video_guide_btn_voice_off) {
            svgIcon = new R2VideoGuideBtnVoiceOff();
        } else if (resId == R.raw.r2_video_guide_btn_voice_on) {
            svgIcon = new R2VideoGuideBtnVoiceOn();
        } else if (resId == R.raw.r2_video_lock_icon) {
            svgIcon = new R2VideoLockIcon();
        } else if (resId == R.raw.r2_video_play_btn) {
            svgIcon = new R2VideoPlayBtn();
        } else if (resId == R.raw.r2_video_sound_max_icon) {
            svgIcon = new R2VideoSoundMaxIcon();
        } else if (resId == R.raw.r2_video_sound_min_icon) {
            svgIcon = new R2VideoSoundMinIcon();
        } else if (resId == R.raw.r2_video_sound_open_icon) {
            svgIcon = new R2VideoSoundOpenIcon();
        } else if (resId == R.raw.r2_video_sound_shut_icon) {
            svgIcon = new R2VideoSoundShutIcon();
        } else if (resId == R.raw.r2_video_stop_btn) {
            svgIcon = new R2VideoStopBtn();
        } else if (resId == R.raw.r2_video_unlock_icon) {
            svgIcon = new R2VideoUnlockIcon();
        } else if (resId == R.raw.set_icon_qa) {
            // The last nine entries, set_icon_qa through user_profile_icon_male, cover the names
            // that sort after r2_.
            svgIcon = new SetIconQa();
        } else if (resId == R.raw.share_popup_icon_close) {
            svgIcon = new SharePopupIconClose();
        } else if (resId == R.raw.tips_icon_succeed) {
            svgIcon = new TipsIconSucceed();
        } else if (resId == R.raw.toast_icon_error) {
            svgIcon = new ToastIconError();
        } else if (resId == R.raw.toast_icon_succeed) {
            svgIcon = new ToastIconSucceed();
        } else if (resId == R.raw.toast_question) {
            svgIcon = new ToastQuestion();
        } else if (resId == R.raw.toolbar_back_icon_black) {
            svgIcon = new ToolbarBackIconBlack();
        } else if (resId == R.raw.user_profile_icon_female) {
            svgIcon = new UserProfileIconFemale();
        } else if (resId == R.raw.user_profile_icon_male) {
            svgIcon = new UserProfileIconMale();
        }
        // An id that no branch matches, such as 0 or a resource not listed here, leaves svgIcon
        // null; get then returns that null without caching it.
        return svgIcon;
    }

}
