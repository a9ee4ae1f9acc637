/*
 * Exposes class_8150's setHeight and setWidth so DisplayEntityMixin can size a new interaction to
 * 0.25.
 */
package xyz.lordaza.dice.mixin;

import net.minecraft.class_8150;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(class_8150.class)
public interface InteractionInvoker {
    @Invoker("setHeight")
    void setHeightInvoker(float height);
    @Invoker("setWidth")
    void setWidthInvoker(float width);
}
