/*
 * Adds two hooks to itemStackFromJson that let recipe JSON carry an extra "data" entry of tag text
 * for a stack. Both hooks share the static LordazaDice$currentNbtData. The first hook runs at the
 * JsonObject.has call. It parses "data" into a class_2487 and removes the key from the JSON. The
 * second hook runs at return. It builds a new stack from the method's captured item and amount
 * locals, attaches the parsed tag through ICustomItemStack, and replaces the return value. The
 * first hook must fill the static before the second hook reads it within the same call.
 */
package xyz.lordaza.dice.mixin.benhengeveld;

import com.google.gson.JsonObject;
import com.llamalad7.mixinextras.sugar.Local;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1869;
import net.minecraft.class_2487;
import net.minecraft.class_2522;
import net.minecraft.class_3518;
import net.minecraft.class_3955;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import xyz.lordaza.dice.inter.ICustomItemStack;

@Mixin(class_1869.class)
public abstract class ShapedRecipeMixin implements class_3955 {

	@Unique
	private static final String LordazaDice$DATA_TAG = "data";

	@Unique
	private static class_2487 LordazaDice$currentNbtData;

	@Inject(method = "itemStackFromJson", at = @At(value = "INVOKE", target = "com/google/gson/JsonObject.has(Ljava/lang/String;)Z", remap = false))
	private static void getRecipesNbtData(JsonObject stackObject, CallbackInfoReturnable<class_1799> cir) {
		// Reset on every call so a tag parsed for an earlier stack is never attached to this one.
		LordazaDice$currentNbtData = null;
		if (stackObject.has(LordazaDice$DATA_TAG)) {
			String nbtString;

			// When method_15289 accepts the entry, it is read as a plain string. Otherwise the
			// value from method_15296 is turned back into JSON text with toString, and that text
			// is parsed the same way.
			if (class_3518.method_15289(stackObject, LordazaDice$DATA_TAG)) {
				nbtString = stackObject.get(LordazaDice$DATA_TAG).getAsString();
			} else {
				nbtString = class_3518.method_15296(stackObject, LordazaDice$DATA_TAG).toString();
			}

			try {
				// Use a StringReader to parse the NBT data
				LordazaDice$currentNbtData = new class_2522(new StringReader(nbtString)).method_10727();
			} catch (CommandSyntaxException e) {
				// On a parse failure the trace is printed and the static stays null, so the stack
				// is returned without a tag.
				e.printStackTrace();
			}

			// The key is removed after it has been read, so the rest of itemStackFromJson sees the
			// JSON without the "data" entry.
			stackObject.remove(LordazaDice$DATA_TAG);
		}
	}

	@Inject(method = "itemStackFromJson", at = @At("RETURN"), cancellable = true)
	private static void setRecipesNbtData(JsonObject json, CallbackInfoReturnable<class_1799> infoReturnable, @Local class_1792 item, @Local int amount) {
		// A fresh stack is built from the captured locals, and it replaces the return value even
		// when there is no data.
		class_1799 stack = new class_1799(item, amount);
		if (LordazaDice$currentNbtData != null) {
			// The static is cleared before the tag is attached, so only this stack receives it.
			class_2487 nbtData = LordazaDice$currentNbtData.method_10553();

			LordazaDice$currentNbtData = null;
			((ICustomItemStack) (Object) stack).LordazaDice$setRawTag(nbtData);
		}
		infoReturnable.setReturnValue(stack);
	}
}
