/*
 * Declares one POST endpoint that reports a download to the "ping-server" business backend and
 * returns a Call for the response.
 */
package downloadapi;

import com.zalbemex.ping.downloads.data.api.model.ping_server.biugame.base.ReportDownloadRequest;
import com.zalbemex.ping.downloads.data.api.model.ping_server.biugame.base.ReportDownloadResponse;
import com.r2.diablo.arch.component.maso.core.annotation.BusinessType;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.arch.component.maso.core.retrofit.http.Body;
import com.r2.diablo.arch.component.maso.core.retrofit.http.POST;

public interface ReportDownloadApi {
    /**
     * The df and ver query values are fixed in the path, and the request object is sent as the
     * body.
     */
    @BusinessType("ping-server")
    @POST("/api/ping-server.biugame.base.reportDownload?df=adat&ver=1.0.0")
    Call<ReportDownloadResponse> reportDownload(@Body ReportDownloadRequest request);
}
