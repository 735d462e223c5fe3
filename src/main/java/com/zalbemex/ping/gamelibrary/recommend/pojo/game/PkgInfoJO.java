package com.zalbemex.ping.gamelibrary.recommend.pojo.game;

import java.util.List;

/**
 * The install package of a game in recommend content: the apk and its data packages.
 */
public class PkgInfoJO {
    public PkgBaseJO pkgBase;
    public List<PkgDataJO> pkgDatas;
}
