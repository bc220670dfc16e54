/*
 * Converts JSON object text into nested HashMaps by walking the keys recursively. Nested objects
 * become Maps, while arrays and scalars stay as org.json values. Malformed input, or input that is
 * not an object, throws IllegalArgumentException carrying the text.
 */
package com.ixtalor.ydsjt.utils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON 对象转为 Map, 嵌套的对象也转为 Map
 */
public class JsonParseToMap {

	public static Map<String, Object> parseJSON(String json) {
		try {
			return toMap(new JSONObject(json));
		} catch (JSONException e) {
			throw new IllegalArgumentException("not a JSON object: " + json, e);
		}
	}

	private static Map<String, Object> toMap(JSONObject object) throws JSONException {
		Map<String, Object> map = new HashMap<String, Object>();
		Iterator<String> keys = object.keys();
		while (keys.hasNext()) {
			String key = keys.next();
			Object value = object.get(key);
			// Only objects are converted. {"a":{"b":1},"c":[1]} gives a→{b=1} and leaves c as a
			// JSONArray; a JSON null stays JSONObject.NULL.
			map.put(key, value instanceof JSONObject ? toMap((JSONObject) value) : value);
		}
		return map;
	}
}
