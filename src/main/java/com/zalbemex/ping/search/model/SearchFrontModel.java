/*
 * Empty model with no members that only marks the type as an MvpModel.
 */
package com.zalbemex.ping.search.model;

import com.zalbemex.ping.mvp.base.MvpModel;

public class SearchFrontModel implements MvpModel {
}
