// Stand-in for Minecraft's Entity (class_1297).
package net.minecraft;

import java.util.List;

public abstract class class_1297 {
	protected final class_5819 field_5974 = new class_5819();
	private final class_1299<?> type;
	private final class_1937 world;
	private class_243 pos = class_243.field_1353;
	private float yaw, pitch;
	private boolean removed;

	public class_1297(class_1299<?> type, class_1937 world) {
		this.type = type;
		this.world = world;
	}

	public void tick() {}
	protected void addAdditionalSaveData(class_2487 nbt) {}
	protected void readAdditionalSaveData(class_2487 nbt) {}

	public class_2487 method_5647(class_2487 nbt) {
		nbt.map.put("Pos", List.of(pos.field_1352, pos.field_1351, pos.field_1350));
		addAdditionalSaveData(nbt);
		return nbt;
	}

	public void method_5651(class_2487 nbt) {
		List<?> p = (List<?>) nbt.map.get("Pos");
		method_5814((Double) p.get(0), (Double) p.get(1), (Double) p.get(2));
		readAdditionalSaveData(nbt);
	}

	public class_1299<?> method_5864() { return type; }
	public class_1937 method_37908() { return world; }
	public void method_5814(double x, double y, double z) { pos = new class_243(x, y, z); }
	public void method_33574(class_243 p) { method_5814(p.field_1352, p.field_1351, p.field_1350); }
	public class_243 method_19538() { return pos; }
	public double method_23317() { return pos.field_1352; }
	public double method_23318() { return pos.field_1351; }
	public double method_23321() { return pos.field_1350; }
	public class_2338 method_24515() { return new class_2338(class_3532.method_15357(pos.field_1352), class_3532.method_15357(pos.field_1351), class_3532.method_15357(pos.field_1350)); }
	public void method_36456(float yaw) { this.yaw = yaw; }
	public void method_36457(float pitch) { this.pitch = pitch; }

	public class_243 method_5720() {
		double p = Math.toRadians(pitch), y = Math.toRadians(-yaw);
		return new class_243(Math.sin(y) * Math.cos(p), -Math.sin(p), Math.cos(y) * Math.cos(p));
	}

	public class_5630 method_32318(int slot) { return stack -> false; }
	public boolean method_5805() { return !removed; }
	public void method_31472() { removed = true; }
}
