// Stand-in for Minecraft's EntityType (class_1299).
package net.minecraft;

import java.util.function.BiFunction;

public class class_1299<T extends class_1297> {
	public static final class_1299<class_8113.class_8122> field_42456 = new class_1299<>("item_display", class_8113.class_8122::new);
	public static final class_1299<class_8150> field_42623 = new class_1299<>("interaction", class_8150::new);
	public static final class_1299<class_1542> field_6052 = new class_1299<>("item", class_1542::new);
	public static final class_1299<class_3222> field_6097 = new class_1299<>("player", null);
	private final String name;
	private final BiFunction<class_1299<T>, class_1937, T> factory;

	private class_1299(String name, BiFunction<class_1299<T>, class_1937, T> factory) {
		this.name = name;
		this.factory = factory;
	}

	public T method_5883(class_1937 world) { return factory.apply(this, world); }
	public String toString() { return "minecraft:" + name; }
}
