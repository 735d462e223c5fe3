/*
 * Creates variations and named variation sets, composes sets, and converts between a map of named
 * sets and JSON keyed by experiment name. Each entry holds numeric id, release_id, group_id and
 * bucket_id fields plus a variations object mapping names to string values. The parser and the set
 * serializer both use that shape, and serializeDataJson reshapes an exps/vars payload into it.
 */
package com.taobao.android.ab.internal.variation;

import android.text.TextUtils;

import com.taobao.android.ab.api.Variation;
import com.taobao.android.ab.api.VariationSet;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Variations {
	public static Variation createVariation(String name, String value, String desc) {
		return new VariationImpl(name, value, desc);
	}

	public static Variation createVariation(String name, String value) {
		return new VariationImpl(name, value);
	}

	public static MutableVariationSet createNamedVariationSet(NamedVariationSet origin) {
		return new VariationSetImpl(
				origin.getName(),
				origin.getExperimentId(),
				origin.getReleaseId(),
				origin.getGroupId(),
				origin.getBucketId());
	}

	public static MutableVariationSet createNamedVariationSet(String name, long expId, long releaseId, long groupId,
															  long bucketId) {
		return new VariationSetImpl(name, expId, releaseId, groupId, bucketId);
	}

	/**
	 * compose variation sets, will return a mutable composed named variation set
	 * 
	 * @param base
	 *            the base variation set
	 * @param vars
	 *            vars of variation set
	 * @return the result of composed variation set
	 */
	public static MutableVariationSet composeVariationSet(NamedVariationSet base, VariationSet... vars) {
		// The result takes only base's name and identifiers, not its variations, so base's own
		// entries appear only if base is also passed in vars; the sets in vars are added in
		// argument order.
		MutableVariationSet result = createNamedVariationSet(base);
		for (VariationSet var : vars) {
			for (Variation varr : var) {
				result.addVariation(varr);
			}
		}
		return result;
	}

	public static Map<String, NamedVariationSet> deserializeJsonToVariationSets(String json) {
		// Any JSONException, such as a missing id field or a non-object entry, ends the whole
		// parse and yields an empty map, discarding experiments already read.
		try {
			Map<String, NamedVariationSet> result = new HashMap<String, NamedVariationSet>();
			JSONObject fastJsonObject = new JSONObject(json);
			Iterator<String> experimentNameIterator = fastJsonObject.keys();

			// For example
			// {"exp":{"id":1,"release_id":2,"group_id":3,"bucket_id":4,"variations":{"k":"v"}}}
			// yields one set named exp with ids 1..4 and variation k=v.
			while (experimentNameIterator.hasNext()) {
				String experimentName = experimentNameIterator.next();
				JSONObject experimentJson = fastJsonObject.getJSONObject(experimentName);
				long experimentId = experimentJson.getLong("id");
				long releaseId = experimentJson.getLong("release_id");
				long groupId = experimentJson.getLong("group_id");
				long bucketId = experimentJson.getLong("bucket_id");

				MutableVariationSet variationSet = Variations.createNamedVariationSet(experimentName,
						experimentId, releaseId, groupId, bucketId);

				JSONObject variationJson = experimentJson.getJSONObject("variations");
				Iterator<String> variationIterator = variationJson.keys();
				while (variationIterator.hasNext()) {
					String key = variationIterator.next();
					String value = variationJson.getString(key);
					variationSet.addVariation(Variations.createVariation(key, value));
				}

				result.put(experimentName, variationSet);

			}

			return result;

		} catch (JSONException e) {

		}
		return Collections.emptyMap();
	}

	/**
	 * Writes the same shape the deserializer reads; returns null instead of a string if the JSON
	 * library raises JSONException.
	 */
	public static String serializeVariationSetToJson(Map<String, NamedVariationSet> variationSets) {
		try {
			JSONObject jsonObject = new JSONObject();
			for (Map.Entry<String, NamedVariationSet> keyValue : variationSets.entrySet()) {
				String experimentName = keyValue.getKey();
				NamedVariationSet variationSet = keyValue.getValue();

				JSONObject moduleObject = new JSONObject();
				moduleObject.put("id", variationSet.getExperimentId());
				moduleObject.put("release_id", variationSet.getReleaseId());
				moduleObject.put("group_id", variationSet.getGroupId());
				moduleObject.put("bucket_id", variationSet.getBucketId());

				JSONObject variationObject = new JSONObject();
				for (Variation variation : variationSet) {
					variationObject.put(variation.getName(), variation.getValue());
				}

				moduleObject.put("variations", variationObject);

				jsonObject.put(experimentName, moduleObject);
			}
			return jsonObject.toString();
		} catch (JSONException e) {

		}
		return null;
	}

	public static String serializeDataJson(JSONObject data) {

		try {
			JSONObject resultJO = new JSONObject();
			// exps
			final JSONArray etaArr = data.getJSONArray("exps");
			// Each exps element is keyed by its id string; elements with an empty id are skipped,
			// and a later element with the same id replaces an earlier one.
			for (int idx = 0; idx < etaArr.length(); idx++) {
				final JSONObject expJO = etaArr.getJSONObject(idx);
				final String expIdStr = expJO.getString("id");
				if(TextUtils.isEmpty(expIdStr)) {
					continue;
				}
				// This mutates the caller's exps element in place, giving it an empty variations
				// object so it has the shape the deserializer expects.
				expJO.put("variations", new JSONObject());
				resultJO.put(expIdStr, expJO);
			}

			// vars
			JSONObject ageJO = new JSONObject();
			JSONObject varsJO = data.getJSONObject("vars");
			// The vars object becomes the variations of a synthetic AGE entry whose four
			// identifiers are all -1.
			ageJO.put("variations", varsJO);
			ageJO.put("id", -1L);
			ageJO.put("release_id", -1L);
			ageJO.put("group_id", -1L);
			ageJO.put("bucket_id", -1L);
			resultJO.put("AGE", ageJO);

			return resultJO.toString();

		} catch (JSONException e) {

		}
		// Reached when exps or vars is missing or an element is not an object.
		return null;
	}
}
