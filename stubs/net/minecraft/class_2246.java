// Stand-in for Minecraft's Blocks (class_2246).
package net.minecraft;

/**
 * Only four blocks exist here.
 */
public class class_2246 {
	public static final class_2248 field_10124 = new class_2248(false);
	public static final class_2248 field_10340 = new class_2248(true);
	public static final class_2248 field_10382 = new class_2248(false);
	public static final class_2248 field_10164 = new class_2248(false);
}
