/*
 * Robolectric test of the network stack against a local gateway. Before each case, the vote API's
 * answer file is copied into a temporary folder that GatewayStandIn serves, and a system property
 * points NGRetrofit at it; afterwards the property is cleared and the gateway stopped. One case
 * sends a vote and checks the answer, the thread it arrived on and the recorded request body; the
 * other checks a late global property in the web view headers.
 */
package com.r2.diablo.arch.component.maso.core.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.r2.diablo.arch.component.maso.MagaService;
import com.r2.diablo.arch.component.maso.core.InitConfig;
import com.r2.diablo.arch.component.maso.core.MagaConfig;
import com.r2.diablo.arch.component.maso.core.base.MagaManager;
import com.r2.diablo.arch.component.maso.core.base.model.NGState;
import com.r2.diablo.arch.component.maso.core.retrofit.Call;
import com.zalbemex.ping.community.moments.vote.model.pojo.ping_community.moment.option.VoteRequest;
import com.zalbemex.ping.community.moments.vote.model.pojo.ping_community.moment.option.VoteResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicReference;

import api.vote.VoteApi;
import standin.gateway.GatewayStandIn;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NGRetrofitTest {

    /**
     * The API name picks both the resource copied into the gateway folder and the recorded request
     * read back by requestFile.
     */
    private static final String API = "ping-community.moment.option.vote";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private GatewayStandIn gateway;

    @Before
    public void startGateway() throws Exception {
        File data = folder.newFolder("gateway");
        try (InputStream in = getClass().getResourceAsStream("/gateway/" + API + ".json")) {
            Files.copy(in, new File(data, API + ".json").toPath());
        }
        gateway = GatewayStandIn.start(data, 0);
        // Set before the case builds its service, so requests made in the case go to this gateway.
        System.setProperty(NGRetrofit.GATEWAY_PROPERTY, gateway.baseUrl());
    }

    @After
    public void stopGateway() {
        // Cleared before stopping so later cases in the same JVM do not see the address of a
        // stopped gateway.
        System.clearProperty(NGRetrofit.GATEWAY_PROPERTY);
        gateway.stop();
    }

    @Test
    public void voteGoesToTheGatewayInAdatAndItsAnswerComesBackOnTheMainThread() throws Exception {
        InitConfig init = new InitConfig();
        init.magaDomain = "gateway.app.example";
        // The gateway's Adat public key, so the gateway can decode the request and the client the
        // answer.
        init.adatKey = GatewayStandIn.ADAT_PUBLIC_KEY;
        MagaService service = new MagaService(RuntimeEnvironment.getApplication(), new MagaConfig(init, null, null));
        VoteApi api = service.getServiceRetrofit().create(VoteApi.class);

        VoteRequest request = new VoteRequest();
        request.data.momentId = 12L;
        request.data.optionId = 3L;
        Call<VoteResponse> call = api.vote(request);

        final AtomicReference<VoteResponse> answer = new AtomicReference<>();
        final AtomicReference<NGState> failure = new AtomicReference<>();
        final AtomicReference<Thread> deliveredOn = new AtomicReference<>();
        call.asynExecCallbackOnUI(new NGCallback<VoteResponse>() {
            @Override
            public void onResponse(Call<VoteResponse> c, VoteResponse data) {
                deliveredOn.set(Thread.currentThread());
                answer.set(data);
            }

            @Override
            public void onFailure(Call<VoteResponse> c, NGState state) {
                failure.set(state);
            }
        });
        // The loop idles the main looper so a callback posted there runs, sleeps so the request
        // can progress elsewhere, and gives up after ten seconds.
        long deadline = System.currentTimeMillis() + 10_000;
        while (answer.get() == null && failure.get() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        // Checked first with assertEquals so a failure shows its NGState in the message.
        assertEquals(null, failure.get());
        VoteResponse response = answer.get();
        assertNotNull(response);
        // Checks that asynExecCallbackOnUI delivered on the main looper's thread.
        assertEquals(Looper.getMainLooper().getThread(), deliveredOn.get());
        assertEquals(200, response.code);
        assertEquals(2000000, response.state.code);
        assertTrue(response.data.value);
        assertEquals("投票成功", response.data.state.msg);

        // The body as the gateway recorded it, parsed as JSON, must hold the ids set on the
        // request.
        JSONObject sent = JSON.parseObject(new String(
                Files.readAllBytes(gateway.requestFile(API).toPath()), StandardCharsets.UTF_8));
        assertEquals(12L, sent.getJSONObject("data").getLongValue("momentId"));
        assertEquals(3L, sent.getJSONObject("data").getLongValue("optionId"));
    }

    @Test
    public void aTicketRegisteredAfterInitGoesToThePagesHeaders() {
        MagaManager.INSTANCE.init(RuntimeEnvironment.getApplication(), new MagaConfig(new InitConfig(), null, null));
        // Registered after init, so this checks that a late property still reaches the headers.
        MagaManager.registerGlobalProperty("st", "ticket-1");
        assertEquals("ticket-1", MagaManager.getWebViewXMgHeaders().get("st"));
    }
}
