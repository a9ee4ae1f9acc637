// Stand-in for Minecraft's NbtCompound (class_2487).
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

public class class_2487 {
	/**
	 * Stores plain Java values in insertion order, not Minecraft's NBT elements.
	 */
	final Map<String, Object> map = new LinkedHashMap<>();

	public void method_10566(String key, class_2487 value) { map.put(key, value); }
	public void method_10582(String key, String value) { map.put(key, value); }
	public void method_10569(String key, int value) { map.put(key, value); }
	public String method_10558(String key) { return map.get(key) instanceof String value ? value : ""; }
	/**
	 * Other number types read as 0 here, where Minecraft converts them.
	 */
	public int method_10550(String key) { return map.get(key) instanceof Integer value ? value : 0; }
	public class_2487 method_10562(String key) { return map.get(key) instanceof class_2487 value ? value : new class_2487(); }
	public boolean method_33133() { return map.isEmpty(); }

	/**
	 * Only codes 3, 8 and 10 can match here, where Minecraft checks every type code.
	 */
	public boolean method_10573(String key, int type) {
		Object value = map.get(key);
		return type == 3 ? value instanceof Integer : type == 8 ? value instanceof String : type == 10 && value instanceof class_2487;
	}

	public class_2487 method_10553() {
		class_2487 copy = new class_2487();
		map.forEach((key, value) -> copy.map.put(key, value instanceof class_2487 compound ? compound.method_10553() : value));
		return copy;
	}

	private static String quote(String text) { return '"' + text.replace("\\", "\\\\").replace("\"", "\\\"") + '"'; }

	private static String snbt(Object value) {
		if (value instanceof String text) return quote(text);
		if (value instanceof Double || value instanceof Float) return value + (value instanceof Double ? "d" : "f");
		if (value instanceof int[] array) return IntStream.of(array).mapToObj(String::valueOf).collect(Collectors.joining(",", "[I;", "]"));
		if (value instanceof List<?> list) return list.stream().map(class_2487::snbt).collect(Collectors.joining(",", "[", "]"));
		return String.valueOf(value);
	}

	public String toString() {
		return map.entrySet().stream().map(e -> (e.getKey().matches("[\\w.+-]+") ? e.getKey() : quote(e.getKey())) + ":" + snbt(e.getValue())).collect(Collectors.joining(",", "{", "}"));
	}
}
