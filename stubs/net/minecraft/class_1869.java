// Stand-in for Minecraft's ShapedRecipe (class_1869).
package net.minecraft;

import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;

/**
 * Parses results only; Minecraft's recipe matching and crafting are not imitated.
 */
public class class_1869 implements class_3955 {
	public static class_1799 itemStackFromJson(JsonObject json) {
		class_1792 item = class_1802.byId(class_3518.method_15265(json, "item"));
		if (json.has("data")) throw new JsonParseException("Disallowed data tag found");
		int count = class_3518.method_15282(json, "count", 1);
		if (count < 1) throw new JsonSyntaxException("Invalid output count: " + count);
		return new class_1799(item, count);
	}
}
