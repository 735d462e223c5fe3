/*
 * Resolves integer resource codes from com.zalbemex.boom.R.raw into NGSVGCode objects for the
 * cn.elravo.svg library through the ISVGLoader interface. Callers go through get, which first
 * looks in a per-instance SparseArray cache. Only on a miss does it ask loadCode to build a new
 * object by comparing the code against each known R.raw id in turn. Results whose type carries the
 * TYPE_LAYOUT flag are never stored, nor are null results for unknown codes, so those cost a fresh
 * lookup on every call. getBitmapStr does not use the code at all.
 */
package com.zalbemex.biubiu;

import android.util.SparseArray;

import cn.elravo.svg.ISVGLoader;
import cn.elravo.svg.NGSVGCode;

import com.zalbemex.boom.R;

import com.zalbemex.biubiu.icon.circle_checkbox_nor;
import com.zalbemex.biubiu.icon.circle_checkbox_sel;
import com.zalbemex.biubiu.icon.diagnose_repair;
import com.zalbemex.biubiu.icon.diagnose_warning;
import com.zalbemex.biubiu.icon.diagnose_wifi;
import com.zalbemex.biubiu.icon.game_list_arrow_s_darkgray;
import com.zalbemex.biubiu.icon.gamezone_img_top_mask;
import com.zalbemex.biubiu.icon.icon_direct;
import com.zalbemex.biubiu.icon.icon_googleplay;
import com.zalbemex.biubiu.icon.icon_img_num;
import com.zalbemex.biubiu.icon.icon_question;
import com.zalbemex.biubiu.icon.icon_speed_helper;
import com.zalbemex.biubiu.icon.icon_unlink;
import com.zalbemex.biubiu.icon.icon_update_arrow_s;
import com.zalbemex.biubiu.icon.icon_wifi;
import com.zalbemex.biubiu.icon.info_icon_video;
import com.zalbemex.biubiu.icon.info_icon_video_more;
import com.zalbemex.biubiu.icon.info_shortvideo_icon_play;
import com.zalbemex.biubiu.icon.navbar_icon_search;
import com.zalbemex.biubiu.icon.navbar_more_icon_todesk;
import com.zalbemex.biubiu.icon.pfofile_icon_army;
import com.zalbemex.biubiu.icon.pfofile_icon_award;
import com.zalbemex.biubiu.icon.pfofile_icon_collect;
import com.zalbemex.biubiu.icon.pfofile_icon_edit;
import com.zalbemex.biubiu.icon.pfofile_icon_feedback;
import com.zalbemex.biubiu.icon.pfofile_icon_message;
import com.zalbemex.biubiu.icon.pfofile_icon_mypost;
import com.zalbemex.biubiu.icon.pfofile_icon_set;
import com.zalbemex.biubiu.icon.pfofile_icon_share;
import com.zalbemex.biubiu.icon.promote_accelerate;
import com.zalbemex.biubiu.icon.search_icon_delete;
import com.zalbemex.biubiu.icon.search_icon_empty;
import com.zalbemex.biubiu.icon.set_icon_qa;
import com.zalbemex.biubiu.icon.share_icon_done;
import com.zalbemex.biubiu.icon.share_icon_undone;
import com.zalbemex.biubiu.icon.speedup_icon_accelerate_white;
import com.zalbemex.biubiu.icon.speedup_icon_add_white;
import com.zalbemex.biubiu.icon.speedup_icon_delay;
import com.zalbemex.biubiu.icon.speedup_icon_down;
import com.zalbemex.biubiu.icon.speedup_icon_feedback;
import com.zalbemex.biubiu.icon.speedup_icon_loss;
import com.zalbemex.biubiu.icon.speedup_icon_more_white;
import com.zalbemex.biubiu.icon.speedup_icon_open;
import com.zalbemex.biubiu.icon.speedup_icon_up;
import com.zalbemex.biubiu.icon.tabbar_icon_video_nor;
import com.zalbemex.biubiu.icon.tabbar_icon_video_pre;
import com.zalbemex.ping.gamelibrary.svg.icon_filter;
import com.zalbemex.ping.gamelibrary.svg.icon_filter_sel;
import com.zalbemex.ping.gamelibrary.svg.toolbar_event_sel;
import com.zalbemex.ping.home.svg.tabbar_icon_info_nor;
import com.zalbemex.ping.home.svg.tabbar_icon_info_pre;
import com.zalbemex.ping.home.svg.tabbar_icon_info_reflash_pre;
import com.zalbemex.ping.im.svg.icon_article_qb_link;
import com.zalbemex.ping.mine.svg.icon_list_arrow_s_white;
import com.zalbemex.ping.mine.svg.icon_question_new;
import com.zalbemex.ping.search.svg.icon_expression;

/**
 * One loader instance owns one cache and two instances share no entries, so a repeated code yields
 * the same object only when it is asked for through the same loader.
 */
public class SVGLoader implements ISVGLoader {

    /**
     * Keyed by R.raw id; values are never null, since get only puts non-null results that lack the
     * layout flag.
     */
    private final SparseArray<NGSVGCode> svgCodeMap = new SparseArray<NGSVGCode>();

    /**
     * Ignores the code and returns the same empty string for every input.
     */
    @Override
    public String getBitmapStr(int code) {
        return "";
    }

    @Override
    public NGSVGCode get(int code) {
        NGSVGCode svgCode;
        // A negative index means the code was never cached; a stored entry is never null, so a
        // non-negative index always yields a usable object.
        int index = svgCodeMap.indexOfKey(code);
        if (index >= 0) {
            // On a hit, the stored reference itself is returned, so every caller asking for this
            // code through this loader shares one instance.
            svgCode = svgCodeMap.get(code);
        } else {
            // On a miss, a new object is built; an unknown code gives null, which stays uncached,
            // so the next call for it runs the whole comparison chain again.
            svgCode = loadCode(code);
            // 类型标志位 8 的不缓存
            if (svgCode != null && (svgCode.getType() & NGSVGCode.TYPE_LAYOUT) != NGSVGCode.TYPE_LAYOUT)
                svgCodeMap.put(code, svgCode);
        }
        // May be null when the code matches no known resource, so callers must check before use.
        return svgCode;
    }

    /**
     * Builds a new object on every call and never touches the cache, so calling it directly
     * bypasses sharing. Codes are tested in sequence and the first equal R.raw id wins: a code
     * equal to R.raw.icon_wifi fails every earlier test and returns a new icon_wifi. Adding an
     * icon means adding its import and one branch here; otherwise get returns null for it.
     */
    @Override
    public NGSVGCode loadCode(int code) {
        // R.raw ids are distinct resource constants, so at most one branch can match; the order of
        // the branches only changes how many comparisons a lookup takes.
        if (code == R.raw.circle_checkbox_nor) {
            return new circle_checkbox_nor();
        }
        if (code == R.raw.circle_checkbox_sel) {
            return new circle_checkbox_sel();
        }
        if (code == R.raw.diagnose_repair) {
            return new diagnose_repair();
        }
        if (code == R.raw.diagnose_warning) {
            return new diagnose_warning();
        }
        if (code == R.raw.diagnose_wifi) {
            return new diagnose_wifi();
        }
        if (code == R.raw.game_list_arrow_s_darkgray) {
            return new game_list_arrow_s_darkgray();
        }
        if (code == R.raw.gamezone_img_top_mask) {
            return new gamezone_img_top_mask();
        }
        // icon_article_qb_link comes from the ping.im.svg package, yet it is keyed by the same
        // R.raw namespace as the local icon classes.
        if (code == R.raw.icon_article_qb_link) {
            return new icon_article_qb_link();
        }
        if (code == R.raw.icon_direct) {
            return new icon_direct();
        }
        if (code == R.raw.icon_expression) {
            return new icon_expression();
        }
        // icon_filter and icon_filter_sel are imported from the gamelibrary svg package; only
        // their code classes live elsewhere, and their ids come from the same R.raw as all the
        // others.
        if (code == R.raw.icon_filter) {
            return new icon_filter();
        }
        if (code == R.raw.icon_filter_sel) {
            return new icon_filter_sel();
        }
        if (code == R.raw.icon_googleplay) {
            return new icon_googleplay();
        }
        if (code == R.raw.icon_img_num) {
            return new icon_img_num();
        }
        // icon_list_arrow_s_white and icon_question_new come from the ping.mine.svg package.
        if (code == R.raw.icon_list_arrow_s_white) {
            return new icon_list_arrow_s_white();
        }
        if (code == R.raw.icon_question) {
            return new icon_question();
        }
        if (code == R.raw.icon_question_new) {
            return new icon_question_new();
        }
        if (code == R.raw.icon_speed_helper) {
            return new icon_speed_helper();
        }
        if (code == R.raw.icon_unlink) {
            return new icon_unlink();
        }
        if (code == R.raw.icon_update_arrow_s) {
            return new icon_update_arrow_s();
        }
        if (code == R.raw.icon_wifi) {
            return new icon_wifi();
        }
        if (code == R.raw.info_icon_video) {
            return new info_icon_video();
        }
        if (code == R.raw.info_icon_video_more) {
            return new info_icon_video_more();
        }
        if (code == R.raw.info_shortvideo_icon_play) {
            return new info_shortvideo_icon_play();
        }
        if (code == R.raw.navbar_icon_search) {
            return new navbar_icon_search();
        }
        if (code == R.raw.navbar_more_icon_todesk) {
            return new navbar_more_icon_todesk();
        }
        if (code == R.raw.pfofile_icon_army) {
            return new pfofile_icon_army();
        }
        if (code == R.raw.pfofile_icon_award) {
            return new pfofile_icon_award();
        }
        if (code == R.raw.pfofile_icon_collect) {
            return new pfofile_icon_collect();
        }
        if (code == R.raw.pfofile_icon_edit) {
            return new pfofile_icon_edit();
        }
        if (code == R.raw.pfofile_icon_feedback) {
            return new pfofile_icon_feedback();
        }
        if (code == R.raw.pfofile_icon_message) {
            return new pfofile_icon_message();
        }
        if (code == R.raw.pfofile_icon_mypost) {
            return new pfofile_icon_mypost();
        }
        if (code == R.raw.pfofile_icon_set) {
            return new pfofile_icon_set();
        }
        if (code == R.raw.pfofile_icon_share) {
            return new pfofile_icon_share();
        }
        if (code == R.raw.promote_accelerate) {
            return new promote_accelerate();
        }
        if (code == R.raw.search_icon_delete) {
            return new search_icon_delete();
        }
        if (code == R.raw.search_icon_empty) {
            return new search_icon_empty();
        }
        if (code == R.raw.set_icon_qa) {
            return new set_icon_qa();
        }
        if (code == R.raw.share_icon_done) {
            return new share_icon_done();
        }
        if (code == R.raw.share_icon_undone) {
            return new share_icon_undone();
        }
        if (code == R.raw.speedup_icon_accelerate_white) {
            return new speedup_icon_accelerate_white();
        }
        if (code == R.raw.speedup_icon_add_white) {
            return new speedup_icon_add_white();
        }
        if (code == R.raw.speedup_icon_delay) {
            return new speedup_icon_delay();
        }
        if (code == R.raw.speedup_icon_down) {
            return new speedup_icon_down();
        }
        if (code == R.raw.speedup_icon_feedback) {
            return new speedup_icon_feedback();
        }
        if (code == R.raw.speedup_icon_loss) {
            return new speedup_icon_loss();
        }
        if (code == R.raw.speedup_icon_more_white) {
            return new speedup_icon_more_white();
        }
        if (code == R.raw.speedup_icon_open) {
            return new speedup_icon_open();
        }
        if (code == R.raw.speedup_icon_up) {
            return new speedup_icon_up();
        }
        // The three tabbar_icon_info classes come from the home svg package.
        if (code == R.raw.tabbar_icon_info_nor) {
            return new tabbar_icon_info_nor();
        }
        if (code == R.raw.tabbar_icon_info_pre) {
            return new tabbar_icon_info_pre();
        }
        if (code == R.raw.tabbar_icon_info_reflash_pre) {
            return new tabbar_icon_info_reflash_pre();
        }
        if (code == R.raw.tabbar_icon_video_nor) {
            return new tabbar_icon_video_nor();
        }
        if (code == R.raw.tabbar_icon_video_pre) {
            return new tabbar_icon_video_pre();
        }
        // toolbar_event_sel is the last code checked and comes from the gamelibrary package; a
        // miss here falls through to null.
        if (code == R.raw.toolbar_event_sel) {
            return new toolbar_event_sel();
        }
        // Reached for any code that matched no branch, including ids of raw resources that have no
        // code class here.
        return null;
    }

}
