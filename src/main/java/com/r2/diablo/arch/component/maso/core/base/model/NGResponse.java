package com.r2.diablo.arch.component.maso.core.base.model;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;

/**
 * The response envelope: {@code code} is the gateway's (200 is success), {@code state} the
 * business state, {@code data} the API's result.
 */
@ModelRef
public class NGResponse<T> {
    public String id;
    public int code;
    public String message;
    public NGState state;
    public T data;
}
