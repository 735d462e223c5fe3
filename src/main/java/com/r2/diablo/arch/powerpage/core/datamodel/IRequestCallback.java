package com.r2.diablo.arch.powerpage.core.datamodel;

import java.util.Map;

import mtopsdk.mtop.domain.MtopResponse;

/**
 * The outcome of parsing and rendering a page answer: the data model it gave, or the answer that
 * could not be parsed.
 */
public interface IRequestCallback {
    void onSuccess(int type, MtopResponse response, Object outDo, IDMContext dmContext, Map<String, ?> extParams);

    void onError(int type, MtopResponse response, Object outDo, boolean isParseError, Map<String, ?> extParams);
}
