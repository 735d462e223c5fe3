/*
 * Lets the host supply the IChannel implementation. generate receives the environment, the Looper
 * to execute on, the heartbeat policy, the token provider, the statistics reporter and the
 * listener for channel events, and returns a ready channel object.
 */
package cn.selberix.ucc.core.export.dependencies;

import android.os.Looper;

import cn.selberix.ucc.core.connect.channel.IChannel;
import cn.selberix.ucc.core.connect.channel.OnChannelListener;
import cn.selberix.ucc.tools.env.Env;
import cn.selberix.ucc.tools.stat.StatisticsReporterProxy;

/**
 * Channel 的生成由外部提供
 */
public interface IChannelFactory {

    IChannel generate(Env env,
                      Looper executeLooper,
                      IHeartBeatPolicy heartBeatPolicy,
                      ITokenProvider tokenProvider,
                      StatisticsReporterProxy statisticsReporter,
                      OnChannelListener onChannelListener);
}
