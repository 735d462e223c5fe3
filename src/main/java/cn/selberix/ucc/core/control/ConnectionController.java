/*
 * Receives server-pushed payloads as an OnReceiveListener, decodes them as UTF-8 JSON and turns a
 * "kickOff" command into a kickOff call on the injected state machine. Any other command is logged
 * and counted under "unknown_cmd". Request-style deliveries are treated as illegal and reported
 * with their session id.
 */
package cn.selberix.ucc.core.control;

import cn.selberix.ucc.core.connect.StateMachine;
import cn.selberix.ucc.core.export.listener.receive.OnReceiveListener;
import cn.selberix.ucc.tools.log.LogProxy;
import cn.selberix.ucc.tools.stat.RecyclableMapImp;
import cn.selberix.ucc.tools.stat.StatisticsReporterProxy;

import java.nio.charset.Charset;

import org.json.JSONObject;

/**
 * 服务端连接的操控者：
 * 解析服务端下发的指令，并交给状态机执行
 */
public class ConnectionController implements OnReceiveListener {

    private final StateMachine stateMachine;
    private final StatisticsReporterProxy statisticsReporter;

    public ConnectionController(StateMachine stateMachine, StatisticsReporterProxy statisticsReporter) {
        this.stateMachine = stateMachine;
        this.statisticsReporter = statisticsReporter;
    }

    private static final String TAG = "[ucc]ConnectionController";

    public static final String TOPIC_CHANNEL = "CHANNEL";

    @Override
    public void onReceiveData(byte[] bytes) {
        // Any failure while decoding or parsing, such as malformed JSON, is caught and reported as
        // unknown_cmd with the throwable's text, so parse errors do not propagate to the caller.
        try {
            String json = new String(bytes, Charset.forName("UTF-8"));
            JSONObject jsonObject = new JSONObject(json);
            // The match is exact and case-sensitive: {"cmd":"kickOff"} reaches the state machine,
            // while {"cmd":"KickOff"} or a payload without cmd falls to the else branch.
            if (jsonObject.has("cmd") && "kickOff".equals(jsonObject.optString("cmd"))) {
                // Counting before kickOff means the event is recorded even if kickOff throws; the
                // catch then also reports unknown_cmd.
                statisticsReporter.reportCount("ucc", "kick_off");
                LogProxy.w(TAG, "收到互踢指令");
                stateMachine.kickOff();
            } else {
                LogProxy.e(TAG, "收到未知的指令 %s", json);
                statisticsReporter.reportData(
                    "ucc",
                    "unknown_cmd",
                    RecyclableMapImp.obtain().put2("message", json)
                );
            }
        } catch (Throwable t) {
            LogProxy.e(TAG, "解析异常", t);
            statisticsReporter.reportData(
                "ucc",
                "unknown_cmd",
                RecyclableMapImp.obtain().put2("message", t + "")
            );
        }
    }

    @Override
    public void onReceiveReq(String sessionId, byte[] bytes) {
        // The request bytes are ignored; only the session id is reported.
        LogProxy.e(TAG, "收到服务端非法指令");
        statisticsReporter.reportData(
            "ucc",
            "unknown_cmd",
            RecyclableMapImp.obtain().put2("message", sessionId)
        );
    }
}
