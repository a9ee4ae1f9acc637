// Stand-in for Minecraft's ServerWorld (class_3218): a sound prints a line.
package net.minecraft;

public class class_3218 extends class_1937 {
	public void method_43128(class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
		System.out.printf("sound %s at (%.3f, %.3f, %.3f) pitch %.2f%n", sound.id(), x, y, z, pitch);
	}
}
