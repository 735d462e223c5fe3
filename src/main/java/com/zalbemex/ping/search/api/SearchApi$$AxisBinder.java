/*
 * Provider the axis framework uses to build the SearchApi service. Each buildAxisPoint call
 * constructs a new SearchApiImpl, whatever class is passed in.
 */
package com.zalbemex.ping.search.api;

import com.r2.diablo.arch.componnent.axis.AxisProvider;

public final  class SearchApi$$AxisBinder implements AxisProvider<SearchApi>{

  @Override
  public SearchApi buildAxisPoint(Class<SearchApi> instanceClass) {
    return new SearchApiImpl();
  }

  @Override
  public String getAxisPointName() {
    return "com.zalbemex.ping.search.api.SearchApiImpl";
  }
}
