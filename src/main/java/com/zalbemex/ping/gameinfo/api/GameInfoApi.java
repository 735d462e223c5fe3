package com.zalbemex.ping.gameinfo.api;

import com.r2.diablo.arch.componnent.axis.IAxis;

/**
 * What other modules ask of the news module: counting a news item's clicks and showings for the
 * report, and telling the news page when its home tab is selected or left.
 */
public interface GameInfoApi extends IAxis {

    void addReportClick(long informationId);

    void addReportExposure(long informationId);

    void postGameInfoFragmentSelected(Object target, boolean selected);
}
