/*
 * Formats game detail text: a localized line of supported server areas, and a score rescaled to
 * ten points.
 */
package com.zalbemex.ping.gamedetail;

import android.text.TextUtils;

import com.zalbemex.ping.biugame.service.magarpc.dto.AreaDTO;
import com.zalbemex.ping.business.base.context.PingContext;

import java.util.List;
import com.zalbemex.boom.R;

public class GameFormatUtil {

    public static String getAreaText(List<AreaDTO> areaServices) {
        StringBuilder sb = new StringBuilder();
        // Only two or more areas produce text; null, empty or single-area lists give an empty
        // string.
        if (areaServices != null && areaServices.size() > 1) {
            sb.append(PingContext.get().getApplication().getString(R.string.support_zone_service));
            for (int i = 0; i < areaServices.size(); i++) {
                AreaDTO areaService = areaServices.get(i);
                if (TextUtils.isEmpty(areaService.name)) {
                    continue;
                }
                sb.append(areaService.name);
                if (i != areaServices.size() - 1) {
                    sb.append("、");
                }
            }
        }
        // A separator is left over when the last name is empty, e.g. names A, B and blank yield
        // prefix plus A、B after this trim.
        if (sb.toString().endsWith("、")) {
            sb.deleteCharAt(sb.length() - 1);
        }
        return sb.toString();
    }

    public static float getScore(float exclusiveScore, float maxScore) {
        // E.g. 4 out of 5 gives 8.0; a max of zero or below returns the raw score.
        return maxScore > 0 ? 10 * exclusiveScore / maxScore : exclusiveScore;
    }
}
