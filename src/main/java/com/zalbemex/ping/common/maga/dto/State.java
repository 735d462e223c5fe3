package com.zalbemex.ping.common.maga.dto;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;

/**
 * The business state of an answer: code 2000000 is success, msg the server's text.
 */
@ModelRef
public class State {
    public int code;
    public String msg;
}
