// Stand-in for Minecraft's InteractionEntity (class_8150).
package net.minecraft;

public class class_8150 extends class_1297 implements class_8149, class_8152 {
	private float width = 1, height = 1;

	public class_8150(class_1299<?> type, class_1937 world) { super(type, world); }

	public void tick() {}
	private void setWidth(float width) { this.width = width; }
	private void setHeight(float height) { this.height = height; }

	protected void addAdditionalSaveData(class_2487 nbt) {
		nbt.map.put("width", width);
		nbt.map.put("height", height);
	}

	protected void readAdditionalSaveData(class_2487 nbt) {
		// Missing keys throw here, where Minecraft skips them and keeps the size.
		setWidth((Float) nbt.map.get("width"));
		setHeight((Float) nbt.map.get("height"));
	}
}
