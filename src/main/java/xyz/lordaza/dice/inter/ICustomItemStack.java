package xyz.lordaza.dice.inter;

import net.minecraft.class_2487;

public interface ICustomItemStack {
	void LordazaDice$setRawTag(class_2487 tag);
}
