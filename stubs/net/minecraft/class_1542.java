// Stand-in for Minecraft's ItemEntity (class_1542).
package net.minecraft;

public class class_1542 extends class_1297 {
	private class_1799 stack = class_1799.field_8037;
	private int pickupDelay;

	public class_1542(class_1299<?> type, class_1937 world) { super(type, world); }

	/**
	 * Sets no random starting velocity, unlike Minecraft's ItemEntity constructor.
	 */
	public class_1542(class_1937 world, double x, double y, double z, class_1799 stack) {
		this(class_1299.field_6052, world);
		method_5814(x, y, z);
		this.stack = stack;
	}

	public void method_6982(int pickupDelay) { this.pickupDelay = pickupDelay; }

	protected void addAdditionalSaveData(class_2487 nbt) {
		nbt.method_10569("PickupDelay", pickupDelay);
		nbt.method_10566("Item", stack.method_7953(new class_2487()));
	}

	protected void readAdditionalSaveData(class_2487 nbt) {
		pickupDelay = nbt.method_10550("PickupDelay");
		stack = class_1799.method_7915(nbt.method_10562("Item"));
	}
}
