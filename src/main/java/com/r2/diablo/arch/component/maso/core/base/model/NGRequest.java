package com.r2.diablo.arch.component.maso.core.base.model;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;

/**
 * The request envelope: {@code data} holds the API's parameters. The call layer adds the request
 * id and the client's properties when it sends it.
 */
@ModelRef
public class NGRequest<T> {
    public T data;
}
