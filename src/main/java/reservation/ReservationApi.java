/*
 * Declares four reservation calls, action, cancel, getNotify and reportInstall. Each posts its own
 * request type as the body to a ping-server reservation.base endpoint and returns a Call typed to
 * the matching response. Every method carries the same BusinessType annotation, and the interface
 * holds no state.
 */
package reservation;

import com.zalbemex.ping.reservation.api.model.ping_server.reservation.base.ActionRequest;
import com.zalbemex.ping.reservation.api.model.ping_server.reservation.base.ActionResponse;
import com.zalbemex.ping.reservation.api.model.ping_server.reservation.base.CancelRequest;
import com.zalbemex.ping.reservation.api.model.ping_server.reservation.base.CancelResponse;
import com.zalbemex.ping.reservation.api.model.ping_server.reservation.base.GetNotifyRequest;
import com.zalbemex.ping.reservation.api.model.ping_server.reservation.base.GetNotifyResponse;
import com.zalbemex.ping.reservation.api.model.ping_server.reservation.base.ReportInstallRequest;
import com.zalbemex.ping.reservation.api.model.ping_server.reservation.base.ReportInstallResponse;
import com.r2.diablo.arch.component.maso.core.annotation.BusinessType;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.r2.diablo.arch.component.maso.core.retrofit.http.Body;
import com.r2.diablo.arch.component.maso.core.retrofit.http.POST;

public interface ReservationApi {

    /**
     * All four paths carry the same df and ver query parameters inside the annotation string, so
     * moving to another version means editing each annotation.
     */
    @BusinessType("ping-server")
    @POST("/api/ping-server.reservation.base.action?df=adat&ver=1.0.0")
    Call<ActionResponse> action(@Body ActionRequest request);

    @BusinessType("ping-server")
    @POST("/api/ping-server.reservation.base.cancel?df=adat&ver=1.0.0")
    Call<CancelResponse> cancel(@Body CancelRequest request);

    @BusinessType("ping-server")
    @POST("/api/ping-server.reservation.base.getNotify?df=adat&ver=1.0.0")
    Call<GetNotifyResponse> getNotify(@Body GetNotifyRequest request);

    @BusinessType("ping-server")
    @POST("/api/ping-server.reservation.base.reportInstall?df=adat&ver=1.0.0")
    Call<ReportInstallResponse> reportInstall(@Body ReportInstallRequest request);

}
