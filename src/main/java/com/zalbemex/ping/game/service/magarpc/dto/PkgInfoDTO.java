package com.zalbemex.ping.game.service.magarpc.dto;

import java.util.List;

/**
 * The install package of a game as the game service sends it: the apk and its data packages.
 */
public class PkgInfoDTO {
    public PkgBaseDTO pkgBase;
    public List<PkgDataDTO> pkgDatas;
}
