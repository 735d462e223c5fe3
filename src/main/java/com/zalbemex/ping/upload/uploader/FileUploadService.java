/*
 * Declares the one multipart POST that RetrofitUploader uses: a "params" part carrying
 * UploadParams and an unnamed file part, sent with a keep-alive header to an upload path relative
 * to the base URL. The body comes back raw, and the caller decodes it.
 */
package com.zalbemex.ping.upload.uploader;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.arch.component.maso.core.retrofit.http.Headers;
import com.r2.diablo.arch.component.maso.core.retrofit.http.Multipart;
import com.r2.diablo.arch.component.maso.core.retrofit.http.POST;
import com.r2.diablo.arch.component.maso.core.retrofit.http.Part;

public interface FileUploadService {

    @Multipart
    @Headers("Connection: Keep-Alive")
    @POST("/api/user.file.upload")
    Call<ResponseBody> upload(@Part("params") UploadParams params, @Part MultipartBody.Part file);

}
