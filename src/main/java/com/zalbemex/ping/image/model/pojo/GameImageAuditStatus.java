package com.zalbemex.ping.image.model.pojo;

/**
 * <p>
 * 图库审核状态
 */
public class GameImageAuditStatus {

    // 审核等待
    public static final int STATUC_WATING = 1;

    // 审核通过
    public static final int STATUC_PASS = 2;

    // 审核不通过
    public static final int STATUC_NOT_PASS = 3;

}
