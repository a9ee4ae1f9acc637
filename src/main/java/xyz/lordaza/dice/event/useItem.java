package xyz.lordaza.dice.event;

import java.util.UUID;

import net.fabricmc.fabric.api.event.player.UseItemCallback;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1299;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_3222;
import net.minecraft.class_8113;

import xyz.lordaza.dice.inter.IDice;

public class useItem implements UseItemCallback {
	/**
	 * Throws a held dice from the player's eyes; any item without the dice tag passes.
	 */
	@Override
	public class_1271<class_1799> interact(class_1657 player, class_1937 world, class_1268 hand) {
		class_1799 stack = player.method_5998(hand);
		class_2487 tag = stack.method_7969();
		if (!(player instanceof class_3222 serverPlayer) || tag == null || !tag.method_10573("LordazaDice:ID", 8)) {
			return class_1271.method_22430(stack);
		}
		class_8113.class_8122 display = new class_8113.class_8122(class_1299.field_42456, world);
		display.method_33574(player.method_33571());
		IDice dice = (IDice) display;
		dice.LordazaDice$setId(UUID.randomUUID().toString());
		dice.LordazaDice$setType(tag.method_10558("LordazaDice:ID"));
		dice.LordazaDice$setFace((int) (Math.random() * 6) + 1);
		dice.LordazaDice$setVelocity(getThrowVelocity(serverPlayer, 0.5f));
		world.method_8649(display);
		stack.method_7934(1);
		return class_1271.method_22427(stack);
	}

	public static class_243 getThrowVelocity(class_3222 player, float strength) {
		return player.method_5720().method_1021(strength);
	}
}
