/*
 * Turns the registry's full video list into the subset whose duration and file size fall within
 * limits read from the dynamic config center.
 */
package app.stats.session;

import android.content.Context;

import com.zalbemex.ping.dynamicconfig.DynamicConfigCenter;
import com.zalbemex.ping.game.image.chooser.ImageChooserRegistry;
import com.zalbemex.ping.game.image.chooser.MultiVideoChooser;
import com.zalbemex.ping.video.api.LocalVideo;

import java.util.ArrayList;
import java.util.List;

public final class VideoLoader implements MultiVideoChooser.VideoChooserCallback {
    public Context context;
    public VideoLoader(Context context){
        this.context = context;
    }
    @Override
    public List<LocalVideo> loadTotalVideos() {
        List<LocalVideo> videos = ImageChooserRegistry.getInstance(context).getVideos();
        List<LocalVideo> result = new ArrayList<>();
        // Config keys with their defaults: a minimum of 3000, a maximum of 40*60*1000 = 2,400,000
        // on the same scale as getDuration, and a maximum size of 1024 MiB.
        long minDuration = DynamicConfigCenter.getInstance().getLong("video_min_duration", 3000L);
        long maxDuration = DynamicConfigCenter.getInstance().getLong("video_max_duration", 40 * 60 * 1000L);
        long maxSize = DynamicConfigCenter.getInstance().getLong("video_max_size", 1024L);
        // A null list from the registry yields an empty result.
        if (videos != null) {
            for (LocalVideo video : videos) {
                long duration = video.getDuration();
                // Integer division truncates bytes to whole MiB, so a file of 1024 MiB plus 1023
                // bytes counts as 1024 and is still kept.
                long size = video.getSize() / (1024 * 1024);
                // The duration bounds are exclusive: exactly 3000 or exactly 2,400,000 is dropped.
                // The size bound is inclusive.
                if (duration <= minDuration) {
                    continue;
                }

                if (duration >= maxDuration) {
                    continue;
                }

                if (size > maxSize) {
                    continue;
                }

                result.add(video);
            }
        }
        return result;
    }
}
