package com.r2.diablo.arch.component.maso.core.base.model;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;

/**
 * The business state a gateway API answers with: code 2000000 is success, msg the server's text.
 */
@ModelRef
public class NGState {
    public int code;
    public String msg;

    @Override
    public String toString() {
        return "NGState{code=" + code + ", msg=" + msg + "}";
    }
}
