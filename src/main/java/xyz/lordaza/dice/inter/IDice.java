package xyz.lordaza.dice.inter;

import net.minecraft.class_243;

public interface IDice {
	String LordazaDice$getId();
	void LordazaDice$setId(String id);
	String LordazaDice$getType();
	void LordazaDice$setType(String type);
	void LordazaDice$setVelocity(class_243 velocity);
	int LordazaDice$getFace();
	void LordazaDice$setFace(int face);
}
