// Stand-in for a package of the Taobao ANet network SDK (named so in the app's copy of its APM monitor), which no registry serves.
package speedmonitor;

import anet.channel.monitor.NetworkSpeed;

public interface SpeedListener {
    void onSpeedChanged(NetworkSpeed speed);
}
