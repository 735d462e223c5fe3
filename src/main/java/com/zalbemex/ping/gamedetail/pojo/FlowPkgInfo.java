package com.zalbemex.ping.gamedetail.pojo;

import com.zalbemex.ping.biugame.service.magarpc.dto.PkgBaseDTO;

import java.util.List;

/**
 * The package row of a game's detail page (flow type 8): version, size and update time of the
 * install package, the maker, and the privacy policy and permission pages.
 */
public class FlowPkgInfo {
    public PkgBaseDTO pkgBase;
    public List<FlowPkgData> pkgDatas;
    public String manufacture;
    public String privacyPolicyUrl;
    public String privilegeUrl;
    public int gameId;
    public boolean hasShow;

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }
}
