package xyz.lordaza.dice;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.fabricmc.fabric.api.event.player.UseEntityCallback;
import net.fabricmc.fabric.api.event.player.UseItemCallback;
import net.minecraft.class_1269;
import net.minecraft.class_3222;

import xyz.lordaza.dice.event.useItem;
import xyz.lordaza.dice.inter.IDiceInteraction;
import xyz.lordaza.dice.util.DiceData;
import xyz.lordaza.dice.util.config.ModConfigs;

public class LordazaDice implements ModInitializer {
	@Override
	public void onInitialize() {
		ModConfigs.registerConfigs();
		DiceData.registerDice();
		UseItemCallback.EVENT.register(new useItem());
		AttackEntityCallback.EVENT.register((player, world, hand, entity, hitResult) -> {
			if (entity instanceof IDiceInteraction interaction && player instanceof class_3222 serverPlayer) {
				interaction.LordazaDice$tryPunch(serverPlayer);
				return class_1269.field_5812;
			}
			return class_1269.field_5811;
		});
		UseEntityCallback.EVENT.register((player, world, hand, entity, hitResult) -> {
			if (entity instanceof IDiceInteraction interaction) {
				interaction.LordazaDice$tryPopup();
				return class_1269.field_5812;
			}
			return class_1269.field_5811;
		});
	}
}
