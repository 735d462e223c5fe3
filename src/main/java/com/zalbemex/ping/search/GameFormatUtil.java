/*
 * Builds a tip listing a game's area names after a localized prefix, separated by "、", only when
 * there is more than one area.
 */
package com.zalbemex.ping.search;

import android.text.TextUtils;

import com.zalbemex.ping.biugame.service.magarpc.dto.AreaDTO;
import com.zalbemex.ping.business.base.context.PingContext;

import java.util.List;

public class GameFormatUtil {

    public static String getAreaText(List<AreaDTO> areaDTOList) {
        StringBuilder areaTips = new StringBuilder();
        // Null, empty or single-area lists give an empty string.
        if (areaDTOList != null && areaDTOList.size() > 1) {
            areaTips.append(PingContext.get().getApplication().getString(R.string.search_ping_area_tips));
            for (int i = 0; i < areaDTOList.size(); i++) {
                AreaDTO areaDTO = areaDTOList.get(i);
                if (!TextUtils.isEmpty(areaDTO.name)) {
                    areaTips.append(areaDTO.name);
                    // Example: names A, B, "" append prefix+"A、B、", since an empty last name adds
                    // nothing; the trailing check then removes the final "、". Empty names in the
                    // middle add no separator.
                    if (i != areaDTOList.size() - 1) {
                        areaTips.append("、");
                    }
                }
            }
        }
        if (areaTips.toString().endsWith("、")) {
            areaTips.deleteCharAt(areaTips.length() - 1);
        }
        return areaTips.toString();
    }
}
