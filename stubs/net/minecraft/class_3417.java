// Stand-in for Minecraft's SoundEvents (class_3417).
package net.minecraft;

/**
 * Only two sounds exist here.
 */
public class class_3417 {
	public static final class_3414 field_15197 = new class_3414("entity.item.pickup");
	public static final class_3414 field_14999 = new class_3414("entity.player.attack.knockback");
}
