/*
 * Declares one retrofit-style mtop call that sends a RequestBody and returns the response as a
 * String, marked with NoParseAnnotation.
 */
package com.r2.diablo.arch.powerpage.commonpage.page.provider.impl;

import com.r2.diablo.arch.component.mtopretrofit.retrofit2.export.Call;
import com.r2.diablo.arch.component.mtopretrofit.retrofit2.export.annotation.extra.NoParseAnnotation;
import com.r2.diablo.arch.component.mtopretrofit.retrofit2.export.annotation.param.Body;
import com.r2.diablo.arch.component.mtopretrofit.retrofit2.mtop.body.RequestBody;

public interface UltronDiabloMtopAPI {

    @NoParseAnnotation Call<String> ultronDiabloMtopRequest(@Body RequestBody requestBody);

}
