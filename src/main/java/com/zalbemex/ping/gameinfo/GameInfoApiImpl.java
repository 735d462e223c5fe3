/*
 * Serves the news module's API to other modules. Report clicks and exposures go to the
 * GameInfoReportManager singleton, keyed by the news id. Selection changes reach the news page
 * fragment, which is first taken out of a LoaderFragment when it is hosted in one. The
 * ServiceRegister annotation ties this class to GameInfoApi.
 */
package com.zalbemex.ping.gameinfo;

import androidx.fragment.app.Fragment;

import com.r2.diablo.arch.componnent.axis.AbsAxis;
import com.r2.diablo.arch.componnent.axis.annotation.ServiceRegister;
import com.zalbemex.ping.gameinfo.api.GameInfoApi;
import com.zalbemex.ping.gameinfo.container.GameInfoContainerFragment;
import com.zalbemex.ping.gameinfo.report.GameInfoReportManager;
import com.zalbemex.ping.gundam.LoaderFragment;

@ServiceRegister(GameInfoApi.class)
public class GameInfoApiImpl extends AbsAxis implements GameInfoApi {

    @Override
    public void addReportClick(long informationId) {
        GameInfoReportManager.getInstance().addClick(informationId);
    }

    @Override
    public void addReportExposure(long informationId) {
        GameInfoReportManager.getInstance().addExposure(informationId);
    }

    /**
     * target is the news page itself or a LoaderFragment holding it; anything else does nothing.
     */
    @Override
    public void postGameInfoFragmentSelected(Object target, boolean selected) {
        GameInfoContainerFragment fragment = null;
        if (target instanceof GameInfoContainerFragment) {
            fragment = (GameInfoContainerFragment) target;
        } else if (target instanceof LoaderFragment) {
            // getModuleFragment may give some other fragment or null. The instanceof check then
            // leaves fragment null, and the call below is skipped.
            Fragment f = ((LoaderFragment) target).getModuleFragment();
            if (f instanceof GameInfoContainerFragment) {
                fragment = (GameInfoContainerFragment) f;
            }
        }
        // A null target or a fragment of any other type ends here with nothing called.
        if (fragment != null) {
            if (selected) {
                fragment.onFragmentSelected();
            } else {
                fragment.onFragmentUnselected();
            }
        }
    }
}
