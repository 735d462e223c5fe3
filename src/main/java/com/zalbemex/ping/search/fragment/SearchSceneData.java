/*
 * Record holding a single search scene id, set on construction.
 */
package com.zalbemex.ping.search.fragment;

import base.BaseRecord;

public class SearchSceneData extends BaseRecord {
    public int sceneId;

    public SearchSceneData(int sceneId) {
        this.sceneId = sceneId;
    }
}
