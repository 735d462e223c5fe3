/*
 * Builds a display string for a list of areas. With two or more areas the result is the
 * ping_area_tips string followed by the non-empty area names joined by "、". Otherwise it is empty.
 */
package app.tornevex;

import android.text.TextUtils;

import com.zalbemex.ping.biugame.service.magarpc.dto.AreaDTO;
import com.zalbemex.boom.R;

import java.util.List;

import core.PingCore;

public class AreaNameFormatter {
    public static String joinAreaNames(List<AreaDTO> areas) {
        StringBuilder areaNameBuilder = new StringBuilder();
        if (areas != null && areas.size() > 1) {
            areaNameBuilder.append(PingCore.getInstance().getApplication().getString(R.string.ping_area_tips));
            int size = areas.size();
            for (int i = 0; i < size; i++) {
                AreaDTO area = areas.get(i);
                if (!TextUtils.isEmpty(area.name)) {
                    areaNameBuilder.append(area.name);
                    if (i != size - 1) {
                        areaNameBuilder.append("、");
                    }
                }
            }
        }
        String result = areaNameBuilder.toString();
        // A separator follows every non-empty name except the one at the last index. So an empty
        // final name leaves one trailing "、": for example [A, B, ""] gives the prefix plus "A、B、",
        // which is trimmed to "A、B".
        if (result.endsWith("、")) {
            areaNameBuilder.deleteCharAt(areaNameBuilder.length() - 1);
        }
        return areaNameBuilder.toString();
    }
}
