/*
 * Builds a display string of region names for a game. A single leading tip text taken from app
 * resources is followed by the names joined with the "、" separator.
 */
package com.zalbemex.ping.gamelibrary;

import android.text.TextUtils;

import com.zalbemex.ping.biugame.service.magarpc.dto.AreaDTO;
import com.zalbemex.ping.business.base.context.PingContext;

import java.util.List;
import com.zalbemex.boom.R;

public class GameFormatUtil {

    /**
     * Returns an empty string for null input, an empty list or a one-element list; only two or
     * more areas produce text.
     */
    public static String getAreaText(List<AreaDTO> areas) {
        StringBuilder areaTips = new StringBuilder();

        if (areas != null && areas.size() > 1) {
            areaTips.append(PingContext.get().getApplication().getString(R.string.ping_area_tips));
            for (int i = 0; i < areas.size(); i++) {
                AreaDTO area = areas.get(i);
                // Areas with empty names are skipped, but the separator is still tied to the
                // index. For names A, B and an empty one, the loop builds the tip text plus
                // "A、B、".
                if (!TextUtils.isEmpty(area.name)) {
                    areaTips.append(area.name);
                    if (i != areas.size() - 1) {
                        areaTips.append("、");
                    }
                }
            }
        }

        // Removes that dangling separator, so the A, B and empty example ends as the tip text
        // followed by "A、B".
        if (areaTips.toString().endsWith("、")) {
            areaTips.deleteCharAt(areaTips.length() - 1);
        }

        return areaTips.toString();
    }
}
