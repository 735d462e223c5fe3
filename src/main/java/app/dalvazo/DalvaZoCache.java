/*
 * Stores reply drafts in one preferences entry as a JSON object from draft key to serialized
 * draft. Each draft operation reads the whole stored string and parses it, and any change is
 * written back whole with apply. Drafts older than 24 hours are evicted by getDraft on read and by
 * trimDrafts in bulk. Failures are swallowed, leaving storage unchanged or making getDraft return
 * null.
 */
package app.dalvazo;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import app.util.SharedPrefsHelper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zalbemex.ping.comment.reply.draft.DalvaZo;

import java.util.ArrayList;
import java.util.Set;

/**
 * Keeps all reply drafts as one JSON object in shared preferences, keyed by buildDraftKey, with
 * each value a serialized DalvaZo.
 */
public class DalvaZoCache {
    /**
     * Preferences file and the one key holding the whole JSON object.
     */
    private final static String SP_NAME_REPLY_DRAFT = "reply_draft";
    private static final String SP_KEY_REPLY_DRAFT = "sp_reply_draft";
    // 超过此缓存数即触发清理，24小时过期的草稿将被清理
    private static final int MAX_CACHED_DRAFTS_SIZE = 20;

    /**
     * Expiry runs only when 20 or more drafts are stored: with 19 it returns at once, while with
     * 20 it drops every draft over 24 hours old. Fresh drafts are never removed here.
     */
    public static void trimDrafts(Context context) {
        SharedPreferences sharedPreferences = SharedPrefsHelper.getSharedPreferences(context, SP_NAME_REPLY_DRAFT);
        String userDrafts = sharedPreferences.getString(SP_KEY_REPLY_DRAFT, "");

        try {
            JSONObject userDraftsJson = JSON.parseObject(userDrafts);
            Set<String> keySet = userDraftsJson.keySet();
            // 缓存未超过数量，不做清理
            if (keySet.size() < MAX_CACHED_DRAFTS_SIZE) {
                return;
            }

            // Walks a copy of the keys so removals inside the loop leave the walked set unchanged.
            for (String draftKey : new ArrayList<>(keySet)) {
                DalvaZo draft = userDraftsJson.getObject(draftKey, DalvaZo.class);
                // 草稿超过有效时间，将被清理
                if (!isDraftFresh(draft)) {
                    userDraftsJson.remove(draftKey);
                }
            }
            sharedPreferences.edit().putString(SP_KEY_REPLY_DRAFT, userDraftsJson.toJSONString())
                    .apply();
        } catch (Exception e) {
        }
    }

    /**
     * Writes only when a stored key equals the built key. buildDraftKey runs inside the try here,
     * so a null draft is silently ignored.
     */
    public static void removeDraft(Context context, DalvaZo focusDraft) {
        SharedPreferences sharedPreferences = SharedPrefsHelper.getSharedPreferences(context, SP_NAME_REPLY_DRAFT);
        String userDrafts = sharedPreferences.getString(SP_KEY_REPLY_DRAFT, "");

        try {
            String draftKey = buildDraftKey(focusDraft);
            JSONObject userDraftsJson = JSON.parseObject(userDrafts);

            String targetKey = null;
            for (String key : userDraftsJson.keySet()) {
                if (draftKey.equals(key)) {
                    targetKey = key;
                }
            }

            if (!TextUtils.isEmpty(targetKey)) {
                userDraftsJson.remove(targetKey);
                sharedPreferences.edit().putString(SP_KEY_REPLY_DRAFT, userDraftsJson.toJSONString())
                        .apply();
            }

        } catch (Exception e) {
        }
    }

    /**
     * focusDraft must not be null, as the key is built outside the try. A null or stale draft
     * fails isDraftFresh, so its key is removed, the object rewritten and null returned.
     */
    public static DalvaZo getDraft(Context context, DalvaZo focusDraft) {
        String draftKey = buildDraftKey(focusDraft);

        SharedPreferences sharedPreferences = SharedPrefsHelper.getSharedPreferences(context, SP_NAME_REPLY_DRAFT);
        String userDrafts = sharedPreferences.getString(SP_KEY_REPLY_DRAFT, "");

        try {
            JSONObject userDraftsJson = JSON.parseObject(userDrafts);
            DalvaZo draft = userDraftsJson.getObject(draftKey, DalvaZo.class);
            if (isDraftFresh(draft)) {
                return draft;
            } else {
                // 草稿超过有效时间，直接删除
                userDraftsJson.remove(draftKey);
                sharedPreferences.edit().putString(SP_KEY_REPLY_DRAFT, userDraftsJson.toJSONString())
                        .apply();
            }
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * Replaces any draft under the same key; later freshness checks count from the draft's own
     * timestamp.
     */
    public static void saveDraft(Context context, final DalvaZo focusDraft) {
        String draftKey = buildDraftKey(focusDraft);

        SharedPreferences sharedPreferences = SharedPrefsHelper.getSharedPreferences(context, SP_NAME_REPLY_DRAFT);
        String userDrafts = sharedPreferences.getString(SP_KEY_REPLY_DRAFT, "{}");

        try {
            JSONObject userDraftsJson = JSON.parseObject(userDrafts);
            userDraftsJson.remove(draftKey);
            userDraftsJson.put(draftKey, focusDraft);
            sharedPreferences.edit().putString(SP_KEY_REPLY_DRAFT, userDraftsJson.toJSONString())
                    .apply();
        } catch (Exception e) {
        }
    }

    /**
     * Order is biubiu id, type, id: values 42, 1 and 7 give 42_1_7.
     */
    public static String buildDraftKey(DalvaZo focusDraft) {
        return focusDraft.getBiubiuId() + "_" + focusDraft.getType() + "_" + focusDraft.getId();
    }

    // 草稿在24小时内有效
    public static boolean isDraftFresh(DalvaZo draft) {
        // Inclusive bound: a draft exactly 86,400,000 ms old is still fresh, and a future
        // timestamp gives a negative age, which also counts as fresh.
        return draft != null && System.currentTimeMillis() - draft.getTimestamp() <= 86400000L;
    }
}
