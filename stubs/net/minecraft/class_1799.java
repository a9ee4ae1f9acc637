// Stand-in for Minecraft's ItemStack (class_1799).
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public final class class_1799 {
	public static final class_1799 field_8037 = new class_1799(null, 0);
	private final class_1792 item;
	private int count;
	@Nullable private class_2487 field_8040;

	public class_1799(class_1792 item) { this(item, 1); }

	public class_1799(class_1792 item, int count) {
		this.item = item;
		this.count = count;
	}

	public static class_1799 method_7915(class_2487 nbt) {
		// Unknown ids throw here, where Minecraft gives an empty stack, and Count is an int where
		// Minecraft uses a byte.
		class_1799 stack = new class_1799(class_1802.byId(nbt.method_10558("id")), nbt.method_10550("Count"));
		if (nbt.method_10573("tag", 10)) stack.field_8040 = nbt.method_10562("tag");
		return stack;
	}

	public class_2487 method_7953(class_2487 nbt) {
		nbt.method_10582("id", item.toString());
		nbt.method_10569("Count", count);
		if (field_8040 != null) nbt.method_10566("tag", field_8040.method_10553());
		return nbt;
	}

	public boolean method_7960() { return item == null || count <= 0; }
	public void method_7939(int count) { this.count = count; }
	public void method_7934(int amount) { count -= amount; }
	@Nullable public class_2487 method_7969() { return field_8040; }
	public void method_7980(@Nullable class_2487 tag) { field_8040 = tag; }

	public class_2487 method_7948() {
		if (field_8040 == null) field_8040 = new class_2487();
		return field_8040;
	}

	public void method_7977(class_2561 name) {
		class_2487 display = new class_2487();
		display.method_10582("Name", name.toString());
		method_7948().method_10566("display", display);
	}

	public String toString() { return method_7960() ? "empty" : count + " " + item + (field_8040 == null ? "" : " " + field_8040); }
}
