/*
 * Declares one POST endpoint on the "ping-server" business backend for file upload, returning a
 * Call for the upload response.
 */
package serverapi;

import com.zalbemex.ping.common.maga.api.model.ping_server.app.file.UploadRequest;
import com.zalbemex.ping.common.maga.api.model.ping_server.app.file.UploadResponse;
import com.r2.diablo.arch.component.maso.core.annotation.BusinessType;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.arch.component.maso.core.retrofit.http.Body;
import com.r2.diablo.arch.component.maso.core.retrofit.http.POST;

public interface FileUploadApi {

    /**
     * The upload request is sent as the body, with the df and ver query values fixed in the path.
     */
    @BusinessType("ping-server")
    @POST("/api/ping-server.app.file.upload?df=adat&ver=1.0.0")
    Call<UploadResponse> upload(@Body UploadRequest request);
}
