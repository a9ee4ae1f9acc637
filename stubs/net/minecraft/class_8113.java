// Stand-in for Minecraft's DisplayEntity (class_8113), not rendered, and ItemDisplayEntity (class_8122).
package net.minecraft;

public abstract class class_8113 extends class_1297 {
	public class_8113(class_1299<?> type, class_1937 world) { super(type, world); }

	/**
	 * Ticking, saving, loading and the transformation and interpolation setters do nothing here,
	 * unlike Minecraft's.
	 */
	public void tick() {}
	protected void addAdditionalSaveData(class_2487 nbt) {}
	protected void readAdditionalSaveData(class_2487 nbt) {}
	protected void method_48849(class_4590 transformation) {}
	protected void method_48853(int interpolationDuration) {}
	protected void method_49744(int startInterpolation) {}
	public void method_36456(float yaw) { super.method_36456(yaw); }
	public void method_5814(double x, double y, double z) { super.method_5814(x, y, z); }

	public static class class_8122 extends class_8113 {
		private class_1799 stack = class_1799.field_8037;

		public class_8122(class_1299<?> type, class_1937 world) { super(type, world); }

		public class_5630 method_32318(int slot) {
			return stack -> {
				this.stack = stack;
				return true;
			};
		}
	}
}
