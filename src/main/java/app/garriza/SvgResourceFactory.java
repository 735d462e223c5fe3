/*
 * Resolves raw resource ids into SvgIcon objects and keeps reusable ones in memory. get is the
 * cached entry point: it looks the id up in cache, and on a miss calls createIcon. createIcon
 * walks an if-else chain comparing the id with R.raw constants and builds a fresh icon for the
 * first match, or returns null when nothing matches. The new icon is stored in cache unless bit 8
 * of its flags is set, so later get calls for the same id return that same instance.
 * getResourceName does not consult the id at all.
 */
package app.garriza;

import android.util.SparseArray;

import cn.elravo.svg.SvgFactory;
import cn.elravo.svg.SvgIcon;

import com.zalbemex.boom.R;

import tb.ProfileMyPostIcon;
import tb.ProfileSetIcon;
import tb.ProfileShareIcon;
import tb.PromoteAccelerateIcon;
import tb.DiagnoseWarningIcon;
import tb.SearchDeleteIcon;
import tb.DiagnoseWifiIcon;
import tb.SearchEmptyIcon;
import tb.GameListArrowIcon;
import tb.SetQaIcon;
import tb.GamezoneTopMaskIcon;
import tb.ShareDoneIcon;
import tb.DirectIcon;
import tb.ShareUndoneIcon;
import tb.GooglePlayIcon;
import tb.SpeedupAccelerateIcon;
import tb.ImageNumIcon;
import tb.SpeedupAddIcon;
import tb.QuestionIcon;
import tb.SpeedupDelayIcon;
import tb.SpeedHelperIcon;
import tb.SpeedupDownIcon;
import tb.UnlinkIcon;
import tb.SpeedupFeedbackIcon;
import tb.UpdateArrowIcon;
import tb.SpeedupLossIcon;
import tb.WifiIcon;
import tb.SpeedupMoreIcon;
import tb.InfoVideoIcon;
import tb.SpeedupOpenIcon;
import tb.InfoVideoMoreIcon;
import tb.SpeedupUpIcon;
import tb.InfoShortVideoPlayIcon;
import tb.TabVideoNormalIcon;
import tb.NavbarSearchIcon;
import tb.TabVideoPressedIcon;
import tb.NavbarMoreToDeskIcon;
import tb.ProfileArmyIcon;
import tb.ProfileAwardIcon;
import tb.ProfileCollectIcon;
import tb.ProfileEditIcon;
import tb.ProfileFeedbackIcon;
import tb.ProfileMessageIcon;

/**
 * Holds no state beyond cache, which within this class only get reads and writes; createIcon keeps
 * nothing and can be called directly to skip caching.
 */
public class SvgResourceFactory implements SvgFactory {

    /**
     * Maps resource id to the icon instance returned for it; entries are only added in this class,
     * and null is never stored because get checks for it before put.
     */
    public final SparseArray<SvgIcon> cache =
            new SparseArray<>();

    /**
     * Each call constructs a new instance, so two calls with the same id give two distinct
     * objects; branches are tested top to bottom and the first equal constant wins.
     */
    @Override
    public SvgIcon createIcon(int resId) {
        if (resId == R.raw.circle_checkbox_nor) {
            return new tb.CircleCheckboxNormalIcon();

        } else if (resId == R.raw.circle_checkbox_sel) {
            return new tb.CircleCheckboxSelectedIcon();

        } else if (resId == R.raw.diagnose_repair) {
            return new tb.DiagnoseRepairIcon();

        } else if (resId == R.raw.diagnose_warning) {
            return new DiagnoseWarningIcon();

        } else if (resId == R.raw.diagnose_wifi) {
            return new DiagnoseWifiIcon();

        } else if (resId == R.raw.game_list_arrow_s_darkgray) {
            return new GameListArrowIcon();

        } else if (resId == R.raw.gamezone_img_top_mask) {
            return new GamezoneTopMaskIcon();

        } else if (resId == R.raw.icon_article_qb_link) {
            // Several branches build classes from packages other than tb, written with their full
            // package because they are not imported.
            return new al.ArticleQbLinkIcon();

        } else if (resId == R.raw.icon_direct) {
            return new DirectIcon();

        } else if (resId == R.raw.icon_expression) {
            return new mp.SmileIcon();

        } else if (resId == R.raw.icon_filter) {
            return new elnovia.FilterIcon();

        } else if (resId == R.raw.icon_filter_sel) {
            return new elnovia.FilterAltIcon();

        } else if (resId == R.raw.icon_googleplay) {
            return new GooglePlayIcon();

        } else if (resId == R.raw.icon_img_num) {
            return new ImageNumIcon();

        } else if (resId == R.raw.icon_list_arrow_s_white) {
            return new app.icon.drawables.OutlineStrokeIcon();

        } else if (resId == R.raw.icon_question) {
            return new QuestionIcon();

        } else if (resId == R.raw.icon_question_new) {
            return new app.icon.drawables.HelpCircleIcon();

        } else if (resId == R.raw.icon_speed_helper) {
            return new SpeedHelperIcon();

        } else if (resId == R.raw.icon_unlink) {
            return new UnlinkIcon();

        } else if (resId == R.raw.icon_update_arrow_s) {
            return new UpdateArrowIcon();

        } else if (resId == R.raw.icon_wifi) {
            return new WifiIcon();

        } else if (resId == R.raw.info_icon_video) {
            return new InfoVideoIcon();

        } else if (resId == R.raw.info_icon_video_more) {
            return new InfoVideoMoreIcon();

        } else if (resId == R.raw.info_shortvideo_icon_play) {
            return new InfoShortVideoPlayIcon();

        } else if (resId == R.raw.navbar_icon_search) {
            return new NavbarSearchIcon();

        } else if (resId == R.raw.navbar_more_icon_todesk) {
            return new NavbarMoreToDeskIcon();

        } else if (resId == R.raw.pfofile_icon_army) {
            return new ProfileArmyIcon();

        } else if (resId == R.raw.pfofile_icon_award) {
            return new ProfileAwardIcon();

        } else if (resId == R.raw.pfofile_icon_collect) {
            return new ProfileCollectIcon();

        } else if (resId == R.raw.pfofile_icon_edit) {
            return new ProfileEditIcon();

        } else if (resId == R.raw.pfofile_icon_feedback) {
            return new ProfileFeedbackIcon();

        } else if (resId == R.raw.pfofile_icon_message) {
            return new ProfileMessageIcon();

        } else if (resId == R.raw.pfofile_icon_mypost) {
            return new ProfileMyPostIcon();

        } else if (resId == R.raw.pfofile_icon_set) {
            return new ProfileSetIcon();

        } else if (resId == R.raw.pfofile_icon_share) {
            return new ProfileShareIcon();

        } else if (resId == R.raw.promote_accelerate) {
            return new PromoteAccelerateIcon();

        } else if (resId == R.raw.search_icon_delete) {
            return new SearchDeleteIcon();

        } else if (resId == R.raw.search_icon_empty) {
            return new SearchEmptyIcon();

        } else if (resId == R.raw.set_icon_qa) {
            return new SetQaIcon();

        } else if (resId == R.raw.share_icon_done) {
            return new ShareDoneIcon();

        } else if (resId == R.raw.share_icon_undone) {
            return new ShareUndoneIcon();

        } else if (resId == R.raw.speedup_icon_accelerate_white) {
            return new SpeedupAccelerateIcon();

        } else if (resId == R.raw.speedup_icon_add_white) {
            return new SpeedupAddIcon();

        } else if (resId == R.raw.speedup_icon_delay) {
            return new SpeedupDelayIcon();

        } else if (resId == R.raw.speedup_icon_down) {
            return new SpeedupDownIcon();

        } else if (resId == R.raw.speedup_icon_feedback) {
            return new SpeedupFeedbackIcon();

        } else if (resId == R.raw.speedup_icon_loss) {
            return new SpeedupLossIcon();

        } else if (resId == R.raw.speedup_icon_more_white) {
            return new SpeedupMoreIcon();

        } else if (resId == R.raw.speedup_icon_open) {
            return new SpeedupOpenIcon();

        } else if (resId == R.raw.speedup_icon_up) {
            return new SpeedupUpIcon();

        } else if (resId == R.raw.tabbar_icon_info_nor) {
            // Normal, pressed and refresh-pressed tab info resources are separate ids with
            // separate classes, so each state gets its own cache entry.
            return new ek.TabInfoNormalIcon();

        } else if (resId == R.raw.tabbar_icon_info_pre) {
            return new ek.TabInfoPressedIcon();

        } else if (resId == R.raw.tabbar_icon_info_reflash_pre) {
            return new ek.TabInfoRefreshPressedIcon();

        } else if (resId == R.raw.tabbar_icon_video_nor) {
            return new TabVideoNormalIcon();

        } else if (resId == R.raw.tabbar_icon_video_pre) {
            return new TabVideoPressedIcon();

        } else if (resId == R.raw.toolbar_event_sel) {
            return new elnovia.BarIcon();

        }
        // Reached for any id not listed above; get passes this null back and caches nothing, so a
        // repeated lookup of an unknown id runs the whole chain again each time.
        return null;
    }

    @Override
    public SvgIcon get(int resId) {
        // indexOfKey does a binary search over the sorted keys and is non-negative only when the
        // id is present; a hit returns the stored instance without calling createIcon.
        if (cache.indexOfKey(resId) >= 0) {
            return cache.get(resId);
        }

        // On a miss, an icon whose getFlags() returns 9 (binary 1001) gives 9 & 8 = 8, so it is
        // handed back uncached and the next get builds another; with flags 3, 3 & 8 = 0 and it is
        // stored.
        SvgIcon resource = createIcon(resId);
        // icons with flag 8 set are not cached
        if (resource != null && (resource.getFlags() & 8) != 8) {
            cache.put(resId, resource);
        }

        return resource;
    }

    @Override
    public String getResourceName(int resId) {
        // Returns an empty string whatever the id, so callers get no name from this factory.
        return "";
    }
}
