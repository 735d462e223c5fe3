package com.r2.diablo.arch.powerpage.commonpage.gateway.dataprovider;

import com.r2.diablo.arch.component.maso.core.base.model.SecurityResponse;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.arch.component.maso.core.retrofit.http.Body;

/**
 * A page's adat gateway API. The path ("/api/<api>?df=adat&ver=<v>") is given when the service is
 * created, so one interface serves every API.
 */
public interface DiabloAdatApiService {

    Call<SecurityResponse> ultronDiabloAdatRequest(@Body DiabloAdatApiRequest request);
}
