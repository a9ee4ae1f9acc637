package xyz.lordaza.dice.inter;

import net.minecraft.class_3222;

public interface IDiceInteraction {
	String LordazaDice$getId();
	void LordazaDice$setId(String id);
	void LordazaDice$tryPunch(class_3222 serverPlayer);
	void LordazaDice$tryPopup();
}
