/*
 * Builds a field_8575 stack whose tag carries a profile taken from DiceData. The UUID and a
 * "textures" property go under "SkullOwner", the die id goes under "LordazaDice:ID", and the
 * custom name is "<displayName> D6".
 */
package xyz.lordaza.dice.util;

import com.mojang.authlib.GameProfile;
import com.mojang.authlib.properties.Property;

import net.minecraft.class_124;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2487;
import net.minecraft.class_2512;
import net.minecraft.class_2561;

public class Generator {
	public static class_1799 getDiceHead(String value) {
		// An unknown value resolves to DEFAULT, giving a head named "White D6".
		DiceData diceData = DiceData.get(value);
		class_1799 head = new class_1799(class_1802.field_8575);
		GameProfile profile = new GameProfile(diceData.userUUID(), null);
		profile.getProperties().put("textures", new Property("textures", diceData.texture()));
		class_2487 skullOwnerTag = class_2512.method_10684(new class_2487(), profile);
		class_2487 tag = head.method_7948();
		tag.method_10566("SkullOwner", skullOwnerTag);
		tag.method_10582("LordazaDice:ID", diceData.name());
		// The edited tag is set back on the stack after both keys have been written.
		head.method_7980(tag);
		head.method_7977(class_2561.method_43470(diceData.displayName() + " D6")
						.method_27694(style -> style.method_10977(class_124.field_1068)
										.method_10978(false)));
		return head;
	}
}
