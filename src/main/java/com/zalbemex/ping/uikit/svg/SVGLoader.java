/*
 * Maps raw resource ids to generated vector-drawing code objects and memoizes them. get() is the
 * entry point: it checks the id-keyed cache, then falls back to loadCode() to build an instance of
 * the matching generated class. It stores the result unless its type carries the full layout flag.
 * Unknown ids yield null and are never stored, so each miss runs the whole comparison chain again.
 * The cache is the only state, and it belongs to one loader instance.
 */
package com.zalbemex.ping.uikit.svg;

import android.util.SparseArray;

import cn.elravo.svg.ISVGLoader;
import cn.elravo.svg.NGSVGCode;

import com.zalbemex.boom.R;
import com.zalbemex.ping.uikit.icon.r2_light_scroll_more_bg;
import com.zalbemex.ping.uikit.icon.r2_scroll_more_icon;
import com.zalbemex.ping.uikit.svg.icon.article_like_white_icon_nor;
import com.zalbemex.ping.uikit.svg.icon.article_like_white_icon_sel;
import com.zalbemex.ping.uikit.svg.icon.btn_continue;
import com.zalbemex.ping.uikit.svg.icon.btn_pause;
import com.zalbemex.ping.uikit.svg.icon.btn_update_pause;
import com.zalbemex.ping.uikit.svg.icon.btn_update_play;
import com.zalbemex.ping.uikit.svg.icon.btn_update_stop;
import com.zalbemex.ping.uikit.svg.icon.checkbox_nor;
import com.zalbemex.ping.uikit.svg.icon.checkbox_sel;
import com.zalbemex.ping.uikit.svg.icon.content_img_unfold_mask;
import com.zalbemex.ping.uikit.svg.icon.download_arrow_down_icon;
import com.zalbemex.ping.uikit.svg.icon.download_icon_delete;
import com.zalbemex.ping.uikit.svg.icon.game_list_arrow_s_darkgray;
import com.zalbemex.ping.uikit.svg.icon.gamecenter_point_deco;
import com.zalbemex.ping.uikit.svg.icon.gamezone_btn_icon_download;
import com.zalbemex.ping.uikit.svg.icon.icon_add;
import com.zalbemex.ping.uikit.svg.icon.icon_clear_close_delete;
import com.zalbemex.ping.uikit.svg.icon.icon_close;
import com.zalbemex.ping.uikit.svg.icon.icon_delete;
import com.zalbemex.ping.uikit.svg.icon.icon_downloading;
import com.zalbemex.ping.uikit.svg.icon.icon_game_info_label;
import com.zalbemex.ping.uikit.svg.icon.icon_gamecenter_uptotop;
import com.zalbemex.ping.uikit.svg.icon.icon_gamecenter_yxdsj_on;
import com.zalbemex.ping.uikit.svg.icon.icon_list_arrow;
import com.zalbemex.ping.uikit.svg.icon.icon_new_dsj;
import com.zalbemex.ping.uikit.svg.icon.icon_qb_label_game;
import com.zalbemex.ping.uikit.svg.icon.icon_qb_participation_gray;
import com.zalbemex.ping.uikit.svg.icon.icon_spot_dsj_variable;
import com.zalbemex.ping.uikit.svg.icon.icon_unfold;
import com.zalbemex.ping.uikit.svg.icon.icon_unfold_gray;
import com.zalbemex.ping.uikit.svg.icon.icon_unfold_s_w;
import com.zalbemex.ping.uikit.svg.icon.my_integral;
import com.zalbemex.ping.uikit.svg.icon.navbar_icon_addgame;
import com.zalbemex.ping.uikit.svg.icon.navbar_icon_back;
import com.zalbemex.ping.uikit.svg.icon.navbar_icon_back_circle;
import com.zalbemex.ping.uikit.svg.icon.navbar_icon_close;
import com.zalbemex.ping.uikit.svg.icon.navbar_icon_more;
import com.zalbemex.ping.uikit.svg.icon.navbar_icon_search;
import com.zalbemex.ping.uikit.svg.icon.navbar_icon_set;
import com.zalbemex.ping.uikit.svg.icon.ng_video_close;
import com.zalbemex.ping.uikit.svg.icon.ng_video_mute;
import com.zalbemex.ping.uikit.svg.icon.ng_video_narrow;
import com.zalbemex.ping.uikit.svg.icon.ng_video_open;
import com.zalbemex.ping.uikit.svg.icon.ng_video_play;
import com.zalbemex.ping.uikit.svg.icon.ng_video_refesh;
import com.zalbemex.ping.uikit.svg.icon.ng_video_stay;
import com.zalbemex.ping.uikit.svg.icon.ng_video_voice;
import com.zalbemex.ping.uikit.svg.icon.pfofile_icon_collection;
import com.zalbemex.ping.uikit.svg.icon.pfofile_icon_mall;
import com.zalbemex.ping.uikit.svg.icon.pfofile_icon_mybag;
import com.zalbemex.ping.uikit.svg.icon.pfofile_icon_reservation;
import com.zalbemex.ping.uikit.svg.icon.r2_arrow_right_least;
import com.zalbemex.ping.uikit.svg.icon.r2_arrow_right_small;
import com.zalbemex.ping.uikit.svg.icon.r2_btn_videoplay;
import com.zalbemex.ping.uikit.svg.icon.r2_close_white;
import com.zalbemex.ping.uikit.svg.icon.r2_detail_close;
import com.zalbemex.ping.uikit.svg.icon.r2_detail_more;
import com.zalbemex.ping.uikit.svg.icon.r2_detail_replylist_arrowdown;
import com.zalbemex.ping.uikit.svg.icon.r2_home_banner_mask_img;
import com.zalbemex.ping.uikit.svg.icon.r2_home_btn_like;
import com.zalbemex.ping.uikit.svg.icon.r2_home_btn_unlike;
import com.zalbemex.ping.uikit.svg.icon.r2_home_comment_qty_icon;
import com.zalbemex.ping.uikit.svg.icon.r2_home_like_icon;
import com.zalbemex.ping.uikit.svg.icon.r2_home_testplay_card_bg;
import com.zalbemex.ping.uikit.svg.icon.r2_icon_imggroup;
import com.zalbemex.ping.uikit.svg.icon.r2_icon_labelbg;
import com.zalbemex.ping.uikit.svg.icon.r2_icon_video_refresh_icon;
import com.zalbemex.ping.uikit.svg.icon.r2_icon_video_replay_icon;
import com.zalbemex.ping.uikit.svg.icon.r2_img_list_default;
import com.zalbemex.ping.uikit.svg.icon.r2_input_clear;
import com.zalbemex.ping.uikit.svg.icon.r2_loading_refresh_anim;
import com.zalbemex.ping.uikit.svg.icon.r2_multipoints;
import com.zalbemex.ping.uikit.svg.icon.r2_publish_write;
import com.zalbemex.ping.uikit.svg.icon.r2_share_menu_browser;
import com.zalbemex.ping.uikit.svg.icon.r2_share_menu_copylink;
import com.zalbemex.ping.uikit.svg.icon.r2_share_menu_refresh;
import com.zalbemex.ping.uikit.svg.icon.r2_tabbar_seach_icon_normal;
import com.zalbemex.ping.uikit.svg.icon.r2_toolbar_close_icon;
import com.zalbemex.ping.uikit.svg.icon.r2_toolbar_more;
import com.zalbemex.ping.uikit.svg.icon.r2_toolbar_toolbox_icon;
import com.zalbemex.ping.uikit.svg.icon.r2_video_brightness_max_icon;
import com.zalbemex.ping.uikit.svg.icon.r2_video_brightness_min_icon;
import com.zalbemex.ping.uikit.svg.icon.r2_video_close_icon;
import com.zalbemex.ping.uikit.svg.icon.r2_video_exit_fullscreen_icon;
import com.zalbemex.ping.uikit.svg.icon.r2_video_fastforward_icon;
import com.zalbemex.ping.uikit.svg.icon.r2_video_fullscreen_icon;
import com.zalbemex.ping.uikit.svg.icon.r2_video_guide_btn_voice_off;
import com.zalbemex.ping.uikit.svg.icon.r2_video_guide_btn_voice_on;
import com.zalbemex.ping.uikit.svg.icon.r2_video_lock_icon;
import com.zalbemex.ping.uikit.svg.icon.r2_video_play_btn;
import com.zalbemex.ping.uikit.svg.icon.r2_video_sound_max_icon;
import com.zalbemex.ping.uikit.svg.icon.r2_video_sound_min_icon;
import com.zalbemex.ping.uikit.svg.icon.r2_video_sound_open_icon;
import com.zalbemex.ping.uikit.svg.icon.r2_video_sound_shut_icon;
import com.zalbemex.ping.uikit.svg.icon.r2_video_stop_btn;
import com.zalbemex.ping.uikit.svg.icon.r2_video_unlock_icon;
import com.zalbemex.ping.uikit.svg.icon.set_icon_qa;
import com.zalbemex.ping.uikit.svg.icon.share_popup_icon_close;
import com.zalbemex.ping.uikit.svg.icon.tips_icon_succeed;
import com.zalbemex.ping.uikit.svg.icon.toast_icon_error;
import com.zalbemex.ping.uikit.svg.icon.toast_icon_succeed;
import com.zalbemex.ping.uikit.svg.icon.toast_question;
import com.zalbemex.ping.uikit.svg.icon.toolbar_back_icon_black;
import com.zalbemex.ping.uikit.svg.icon.user_profile_icon_female;
import com.zalbemex.ping.uikit.svg.icon.user_profile_icon_male;

/**
 * Adding an icon takes four matching pieces: a raw resource, its generated class, an import, and a
 * branch in loadCode. Without the branch, get() returns null for that id even though the resource
 * exists.
 */
public class SVGLoader implements ISVGLoader {

    /**
     * Holds the cached code for each resource id. Only non-null codes without the full layout flag
     * are put here, and nothing ever removes an entry, so a cached code is reused for as long as
     * this loader lives. SparseArray keeps its int keys sorted and finds them by binary search, so
     * ids are never boxed into Integer.
     */
    private final SparseArray<NGSVGCode> svgCodeMap = new SparseArray<>();

    /**
     * The cache starts empty and fills lazily, one id at a time, as get() is called.
     */
    public SVGLoader() {
    }

    /**
     * Builds a fresh object on every call and never reads or writes the cache. Callers that want
     * an instance reused must go through get() instead.
     */
    @Override
    public NGSVGCode loadCode(int id) {
        // Stays null when no branch matches, and get() uses that null to skip caching.
        NGSVGCode svgCode = null;
        // Ids are compared with ==. Each R.raw field names a distinct resource, so at most one
        // branch fires. The order only changes how many comparisons run: the last entry, or an
        // unknown id, walks the whole chain. Entries are sorted by name, so a new one fits in its
        // alphabetical slot. Two classes, r2_light_scroll_more_bg and r2_scroll_more_icon, are
        // imported from the uikit.icon package rather than uikit.svg.icon, so moving either class
        // means changing its import.
        if (id == R.raw.article_like_white_icon_nor) svgCode = new article_like_white_icon_nor();
        else if (id == R.raw.article_like_white_icon_sel) svgCode = new article_like_white_icon_sel();
        else if (id == R.raw.btn_continue) svgCode = new btn_continue();
        else if (id == R.raw.btn_pause) svgCode = new btn_pause();
        else if (id == R.raw.btn_update_pause) svgCode = new btn_update_pause();
        else if (id == R.raw.btn_update_play) svgCode = new btn_update_play();
        else if (id == R.raw.btn_update_stop) svgCode = new btn_update_stop();
        else if (id == R.raw.checkbox_nor) svgCode = new checkbox_nor();
        else if (id == R.raw.checkbox_sel) svgCode = new checkbox_sel();
        else if (id == R.raw.content_img_unfold_mask) svgCode = new content_img_unfold_mask();
        else if (id == R.raw.download_arrow_down_icon) svgCode = new download_arrow_down_icon();
        else if (id == R.raw.download_icon_delete) svgCode = new download_icon_delete();
        else if (id == R.raw.game_list_arrow_s_darkgray) svgCode = new game_list_arrow_s_darkgray();
        else if (id == R.raw.gamecenter_point_deco) svgCode = new gamecenter_point_deco();
        else if (id == R.raw.gamezone_btn_icon_download) svgCode = new gamezone_btn_icon_download();
        else if (id == R.raw.icon_add) svgCode = new icon_add();
        else if (id == R.raw.icon_clear_close_delete) svgCode = new icon_clear_close_delete();
        else if (id == R.raw.icon_close) svgCode = new icon_close();
        else if (id == R.raw.icon_delete) svgCode = new icon_delete();
        else if (id == R.raw.icon_downloading) svgCode = new icon_downloading();
        else if (id == R.raw.icon_game_info_label) svgCode = new icon_game_info_label();
        else if (id == R.raw.icon_gamecenter_uptotop) svgCode = new icon_gamecenter_uptotop();
        else if (id == R.raw.icon_gamecenter_yxdsj_on) svgCode = new icon_gamecenter_yxdsj_on();
        else if (id == R.raw.icon_list_arrow) svgCode = new icon_list_arrow();
        else if (id == R.raw.icon_new_dsj) svgCode = new icon_new_dsj();
        else if (id == R.raw.icon_qb_label_game) svgCode = new icon_qb_label_game();
        else if (id == R.raw.icon_qb_participation_gray) svgCode = new icon_qb_participation_gray();
        else if (id == R.raw.icon_spot_dsj_variable) svgCode = new icon_spot_dsj_variable();
        else if (id == R.raw.icon_unfold) svgCode = new icon_unfold();
        else if (id == R.raw.icon_unfold_gray) svgCode = new icon_unfold_gray();
        else if (id == R.raw.icon_unfold_s_w) svgCode = new icon_unfold_s_w();
        else if (id == R.raw.my_integral) svgCode = new my_integral();
        else if (id == R.raw.navbar_icon_addgame) svgCode = new navbar_icon_addgame();
        else if (id == R.raw.navbar_icon_back) svgCode = new navbar_icon_back();
        else if (id == R.raw.navbar_icon_back_circle) svgCode = new navbar_icon_back_circle();
        else if (id == R.raw.navbar_icon_close) svgCode = new navbar_icon_close();
        else if (id == R.raw.navbar_icon_more) svgCode = new navbar_icon_more();
        else if (id == R.raw.navbar_icon_search) svgCode = new navbar_icon_search();
        else if (id == R.raw.navbar_icon_set) svgCode = new navbar_icon_set();
        else if (id == R.raw.ng_video_close) svgCode = new ng_video_close();
        else if (id == R.raw.ng_video_mute) svgCode = new ng_video_mute();
        else if (id == R.raw.ng_video_narrow) svgCode = new ng_video_narrow();
        else if (id == R.raw.ng_video_open) svgCode = new ng_video_open();
        else if (id == R.raw.ng_video_play) svgCode = new ng_video_play();
        else if (id == R.raw.ng_video_refesh) svgCode = new ng_video_refesh();
        else if (id == R.raw.ng_video_stay) svgCode = new ng_video_stay();
        else if (id == R.raw.ng_video_voice) svgCode = new ng_video_voice();
        else if (id == R.raw.pfofile_icon_collection) svgCode = new pfofile_icon_collection();
        else if (id == R.raw.pfofile_icon_mall) svgCode = new pfofile_icon_mall();
        else if (id == R.raw.pfofile_icon_mybag) svgCode = new pfofile_icon_mybag();
        else if (id == R.raw.pfofile_icon_reservation) svgCode = new pfofile_icon_reservation();
        else if (id == R.raw.r2_arrow_right_least) svgCode = new r2_arrow_right_least();
        else if (id == R.raw.r2_arrow_right_small) svgCode = new r2_arrow_right_small();
        else if (id == R.raw.r2_btn_videoplay) svgCode = new r2_btn_videoplay();
        else if (id == R.raw.r2_close_white) svgCode = new r2_close_white();
        else if (id == R.raw.r2_detail_close) svgCode = new r2_detail_close();
        else if (id == R.raw.r2_detail_more) svgCode = new r2_detail_more();
        else if (id == R.raw.r2_detail_replylist_arrowdown) svgCode = new r2_detail_replylist_arrowdown();
        else if (id == R.raw.r2_home_banner_mask_img) svgCode = new r2_home_banner_mask_img();
        else if (id == R.raw.r2_home_btn_like) svgCode = new r2_home_btn_like();
        else if (id == R.raw.r2_home_btn_unlike) svgCode = new r2_home_btn_unlike();
        else if (id == R.raw.r2_home_comment_qty_icon) svgCode = new r2_home_comment_qty_icon();
        else if (id == R.raw.r2_home_like_icon) svgCode = new r2_home_like_icon();
        else if (id == R.raw.r2_home_testplay_card_bg) svgCode = new r2_home_testplay_card_bg();
        else if (id == R.raw.r2_icon_imggroup) svgCode = new r2_icon_imggroup();
        else if (id == R.raw.r2_icon_labelbg) svgCode = new r2_icon_labelbg();
        else if (id == R.raw.r2_icon_video_refresh_icon) svgCode = new r2_icon_video_refresh_icon();
        else if (id == R.raw.r2_icon_video_replay_icon) svgCode = new r2_icon_video_replay_icon();
        else if (id == R.raw.r2_img_list_default) svgCode = new r2_img_list_default();
        else if (id == R.raw.r2_input_clear) svgCode = new r2_input_clear();
        else if (id == R.raw.r2_light_scroll_more_bg) svgCode = new r2_light_scroll_more_bg();
        else if (id == R.raw.r2_loading_refresh_anim) svgCode = new r2_loading_refresh_anim();
        else if (id == R.raw.r2_multipoints) svgCode = new r2_multipoints();
        else if (id == R.raw.r2_publish_write) svgCode = new r2_publish_write();
        else if (id == R.raw.r2_scroll_more_icon) svgCode = new r2_scroll_more_icon();
        else if (id == R.raw.r2_share_menu_browser) svgCode = new r2_share_menu_browser();
        else if (id == R.raw.r2_share_menu_copylink) svgCode = new r2_share_menu_copylink();
        else if (id == R.raw.r2_share_menu_refresh) svgCode = new r2_share_menu_refresh();
        else if (id == R.raw.r2_tabbar_seach_icon_normal) svgCode = new r2_tabbar_seach_icon_normal();
        else if (id == R.raw.r2_toolbar_close_icon) svgCode = new r2_toolbar_close_icon();
        else if (id == R.raw.r2_toolbar_more) svgCode = new r2_toolbar_more();
        else if (id == R.raw.r2_toolbar_toolbox_icon) svgCode = new r2_toolbar_toolbox_icon();
        else if (id == R.raw.r2_video_brightness_max_icon) svgCode = new r2_video_brightness_max_icon();
        else if (id == R.raw.r2_video_brightness_min_icon) svgCode = new r2_video_brightness_min_icon();
        else if (id == R.raw.r2_video_close_icon) svgCode = new r2_video_close_icon();
        else if (id == R.raw.r2_video_exit_fullscreen_icon) svgCode = new r2_video_exit_fullscreen_icon();
        else if (id == R.raw.r2_video_fastforward_icon) svgCode = new r2_video_fastforward_icon();
        else if (id == R.raw.r2_video_fullscreen_icon) svgCode = new r2_video_fullscreen_icon();
        else if (id == R.raw.r2_video_guide_btn_voice_off) svgCode = new r2_video_guide_btn_voice_off();
        else if (id == R.raw.r2_video_guide_btn_voice_on) svgCode = new r2_video_guide_btn_voice_on();
        else if (id == R.raw.r2_video_lock_icon) svgCode = new r2_video_lock_icon();
        else if (id == R.raw.r2_video_play_btn) svgCode = new r2_video_play_btn();
        else if (id == R.raw.r2_video_sound_max_icon) svgCode = new r2_video_sound_max_icon();
        else if (id == R.raw.r2_video_sound_min_icon) svgCode = new r2_video_sound_min_icon();
        else if (id == R.raw.r2_video_sound_open_icon) svgCode = new r2_video_sound_open_icon();
        else if (id == R.raw.r2_video_sound_shut_icon) svgCode = new r2_video_sound_shut_icon();
        else if (id == R.raw.r2_video_stop_btn) svgCode = new r2_video_stop_btn();
        else if (id == R.raw.r2_video_unlock_icon) svgCode = new r2_video_unlock_icon();
        else if (id == R.raw.set_icon_qa) svgCode = new set_icon_qa();
        else if (id == R.raw.share_popup_icon_close) svgCode = new share_popup_icon_close();
        else if (id == R.raw.tips_icon_succeed) svgCode = new tips_icon_succeed();
        else if (id == R.raw.toast_icon_error) svgCode = new toast_icon_error();
        else if (id == R.raw.toast_icon_succeed) svgCode = new toast_icon_succeed();
        else if (id == R.raw.toast_question) svgCode = new toast_question();
        else if (id == R.raw.toolbar_back_icon_black) svgCode = new toolbar_back_icon_black();
        else if (id == R.raw.user_profile_icon_female) svgCode = new user_profile_icon_female();
        else if (id == R.raw.user_profile_icon_male) svgCode = new user_profile_icon_male();
        // For example, an id equal to R.raw.icon_close returns a newly built icon_close, and any
        // id missing from the chain returns null.
        return svgCode;
    }

    /**
     * Ignores id and returns the same empty string for every id; this loader does no lookup here
     * and supplies no per-icon bitmap data.
     */
    @Override
    public String getBitmapStr(int id) {
        return "";
    }

    /**
     * Lookup goes cache first, then loadCode. The result is either the cached object, a newly
     * built object, or null.
     */
    @Override
    public NGSVGCode get(int id) {
        // Presence is tested by key. Only non-null codes are ever put, so a hit always returns a
        // non-null object.
        if (svgCodeMap.indexOfKey(id) >= 0) {
            return svgCodeMap.get(id);
        }
        // On a miss a new code object is built. For an uncacheable or unknown id this happens on
        // every call, so repeated get() calls return distinct instances in the layout case and
        // null each time for unknown ids.
        NGSVGCode code = loadCode(id);
        // A null result skips caching entirely, so an unknown id never takes a slot in the map.
        if (code != null) {
            // codes whose type has bit 8 set are not cached
            boolean needCache = (code.getType() & NGSVGCode.TYPE_LAYOUT) != NGSVGCode.TYPE_LAYOUT;
            // The masked type is compared with the whole TYPE_LAYOUT mask, so a code is left out
            // only when every bit of that mask is set. With a mask made of flags A and B, a type
            // holding A, B and C is not cached, while a type holding only A is cached.
            if (needCache)
                svgCodeMap.put(id, code);
        }
        // The object returned here is the one held in the cache, so a caller that changes a cached
        // code changes it for every later get() of that id.
        return code;
    }

}
