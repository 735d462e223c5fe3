package com.zalbemex.ping.biugame.service.magarpc.dto;

import com.alibaba.mbg.maga.android.core.TypeKeepRef;

/**
 * One item of a game's detail flow, by flowId: flowType says what it is (1 scores, 2 comment, 4
 * introduction, 6 ad, 7 pictures, 8 package ...), flowContent holds it as a JSON text.
 */
@TypeKeepRef
public class ResponseDataItems {
    public String flowId;

    public int flowType;

    public String flowContent;
}
