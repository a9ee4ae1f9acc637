// Stand-in for Minecraft's Items (class_1802).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

import com.google.gson.JsonSyntaxException;

/**
 * Only player_head and stick are registered here, so any other id throws in byId.
 */
public class class_1802 {
	private static final Map<String, class_1792> ITEMS = new HashMap<>();
	public static final class_1792 field_8575 = register("player_head");
	public static final class_1792 field_8600 = register("stick");

	private static class_1792 register(String name) {
		class_1792 item = new class_1792("minecraft:" + name);
		ITEMS.put(item.toString(), item);
		return item;
	}

	public static class_1792 byId(String id) {
		class_1792 item = ITEMS.get(id.contains(":") ? id : "minecraft:" + id);
		if (item == null) throw new JsonSyntaxException("Unknown item '" + id + "'");
		return item;
	}
}
