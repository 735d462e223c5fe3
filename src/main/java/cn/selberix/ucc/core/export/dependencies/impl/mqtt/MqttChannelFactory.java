/*
 * Creates MQTT channels for the channel layer. generate passes every argument unchanged to a new
 * MqttChannel, so each call returns a separate instance. Each instance has its own handler on the
 * given looper, its own pending-send map and its own current client, and nothing is shared between
 * them.
 */
package cn.selberix.ucc.core.export.dependencies.impl.mqtt;

import android.os.Looper;

import cn.selberix.ucc.core.connect.channel.IChannel;
import cn.selberix.ucc.core.connect.channel.OnChannelListener;
import cn.selberix.ucc.core.export.dependencies.IChannelFactory;
import cn.selberix.ucc.core.export.dependencies.IHeartBeatPolicy;
import cn.selberix.ucc.core.export.dependencies.ITokenProvider;
import cn.selberix.ucc.tools.env.Env;
import cn.selberix.ucc.tools.stat.StatisticsReporterProxy;

public class MqttChannelFactory implements IChannelFactory {
    @Override
    public IChannel generate(final Env env, final Looper looper, final IHeartBeatPolicy heartBeatPolicy,
                             final ITokenProvider tokenProvider, final StatisticsReporterProxy statisticsReporter,
                             final OnChannelListener onChannelListener) {
        return new MqttChannel(env, looper, heartBeatPolicy, tokenProvider, statisticsReporter, onChannelListener);
    }
}
