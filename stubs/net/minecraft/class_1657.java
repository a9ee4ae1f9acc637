// Stand-in for Minecraft's PlayerEntity (class_1657).
package net.minecraft;

public abstract class class_1657 extends class_1297 {
	private class_1799 mainHand = class_1799.field_8037;

	public class_1657(class_1299<?> type, class_1937 world) { super(type, world); }

	/**
	 * Eye height is fixed at 1.62 here, where Minecraft's changes with pose.
	 */
	public class_243 method_33571() { return method_19538().method_1031(0, 1.62, 0); }
	public class_1799 method_5998(class_1268 hand) { return hand == class_1268.field_5808 ? mainHand : class_1799.field_8037; }

	public void method_6122(class_1268 hand, class_1799 stack) {
		if (hand == class_1268.field_5808) mainHand = stack;
	}
}
