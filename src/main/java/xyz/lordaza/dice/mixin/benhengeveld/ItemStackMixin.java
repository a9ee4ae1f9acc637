/*
 * Adds a setter to class_1799 through ICustomItemStack that writes the shadowed tag field
 * directly, so code holding only the interface can replace a stack's tag.
 */
package xyz.lordaza.dice.mixin.benhengeveld;

import net.minecraft.class_1799;
import net.minecraft.class_2487;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

import xyz.lordaza.dice.inter.ICustomItemStack;

@Mixin(class_1799.class)
public class ItemStackMixin implements ICustomItemStack {


	/**
	 * Shadowed so the setter assigns the target class's own field rather than a copy in this
	 * class.
	 */
	@Shadow @Nullable private class_2487 field_8040;

	@Override
	public void LordazaDice$setRawTag(class_2487 tag) {
		// Empty tags are stored as no tag at all
		if (tag == null || tag.method_33133()) {
			this.field_8040 = null;
		} else {
			this.field_8040 = tag;
		}
	}
}
