/*
 * Builds a prompt that joins area names with "、" after a tips string, but only for lists of two or
 * more areas. Null, empty and single-area lists all give an empty string.
 */
package search3;

import android.text.TextUtils;

import com.zalbemex.ping.biugame.service.magarpc.dto.AreaDTO;
import com.zalbemex.ping.search.R;

import java.util.List;

import core.PingCore;

public class AreaNameFormatter {
    public static String joinAreaNames(List<AreaDTO> areaList) {
        StringBuilder stringBuilder = new StringBuilder();
        if (areaList != null && areaList.size() > 1) {
            stringBuilder.append(PingCore.getInstance().getApplication().getString(R.string.search_ping_area_tips));
            for (int i = 0; i < areaList.size(); i++) {
                AreaDTO areaDTO = areaList.get(i);
                // Areas with empty names are skipped, which leaves a trailing separator when the
                // last name is empty.
                if (!TextUtils.isEmpty(areaDTO.name)) {
                    stringBuilder.append(areaDTO.name);
                    if (i != areaList.size() - 1) {
                        stringBuilder.append("、");
                    }
                }
            }
        }
        // Strips that trailing separator. For names A, B and an empty third, tips+"A、B、" becomes
        // tips+"A、B".
        if (stringBuilder.toString().endsWith("、")) {
            stringBuilder.deleteCharAt(stringBuilder.length() - 1);
        }
        return stringBuilder.toString();
    }
}
