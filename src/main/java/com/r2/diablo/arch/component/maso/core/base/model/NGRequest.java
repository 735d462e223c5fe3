package com.r2.diablo.arch.component.maso.core.base.model;

import com.r2.diablo.arch.component.maso.core.annotation.ModelRef;

import java.util.List;

/**
 * The request envelope: {@code data} holds the API's parameters. The call layer adds the request
 * id and the client's properties when it sends it.
 */
@ModelRef
public class NGRequest<T> {
    public T data;

    /** The items' toString, one after another ("" for null): how request toStrings fold in list fields. */
    public static String aryToStr(List<?> list) {
        if (list == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (Object item : list) {
            sb.append(item);
        }
        return sb.toString();
    }
}
