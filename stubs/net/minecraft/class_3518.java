// Stand-in for Minecraft's JsonHelper (class_3518).
package net.minecraft;

import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

public class class_3518 {
	public static boolean method_15289(JsonObject json, String key) { return json.has(key) && json.get(key).isJsonPrimitive() && json.getAsJsonPrimitive(key).isString(); }
	/**
	 * Skips Minecraft's number check, so the string "2" gives 2 here, where Minecraft throws.
	 */
	public static int method_15282(JsonObject json, String key, int fallback) { return json.has(key) ? json.get(key).getAsInt() : fallback; }

	public static String method_15265(JsonObject json, String key) {
		if (!method_15289(json, key)) throw new JsonSyntaxException("Missing " + key + ", expected to find a string");
		return json.get(key).getAsString();
	}

	public static JsonObject method_15296(JsonObject json, String key) {
		if (!json.has(key) || !json.get(key).isJsonObject()) throw new JsonSyntaxException("Expected " + key + " to be a JsonObject");
		return json.getAsJsonObject(key);
	}
}
