/*
 * Looks up a single tagged entity near a position. Each method searches a cube 0.5 wide centred on
 * pos for entities of one class and one entity type. It keeps those whose mixin interface reports
 * an id equal to Id and returns the first match, or null.
 */
package xyz.lordaza.dice.util;

import java.util.List;
import java.util.Objects;

import net.minecraft.class_1299;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_8113;
import net.minecraft.class_8150;

import org.jetbrains.annotations.Nullable;

import xyz.lordaza.dice.inter.IDice;
import xyz.lordaza.dice.inter.IDiceInteraction;

public class EntityMethod {
	@Nullable
	public static class_8113.class_8122 getDiceItemDisplay(class_1937 level, class_243 pos, String Id) {
		if (Id == null) return null;
		// The corners are pos plus and minus 0.25 on each axis. For example, pos (10, 64, 10)
		// gives the range 9.75 to 10.25 horizontally and 63.75 to 64.25 vertically.
		class_238 box = new class_238(pos.field_1352 + 0.25, pos.field_1351 + 0.25, pos.field_1350 + 0.25, pos.field_1352 - 0.25, pos.field_1351 - 0.25, pos.field_1350 - 0.25);
		List<class_8113.class_8122> entitiesWithinRadius = level.method_8390(class_8113.class_8122.class, box, entity -> {
			// The type check and the IDice check must both pass. Objects.equals lets an entity
			// with a null id be compared without throwing.
			if(entity.method_5864() == class_1299.field_42456 && entity instanceof IDice dice) {
				return Objects.equals(dice.LordazaDice$getId(), Id);
			}
			return false;
		});

		if (entitiesWithinRadius.isEmpty()) {
			return null;
		}
		// When several entities match, index 0 is returned, in whatever order method_8390 listed
		// them.
		return entitiesWithinRadius.get(0);
	}

	@Nullable
	public static class_8150 getDiceInteraction(class_1937 level, class_243 pos, String Id) {
		if (null == Id) return null;
		class_238 box = new class_238(pos.field_1352 + 0.25, pos.field_1351 + 0.25, pos.field_1350 + 0.25, pos.field_1352 - 0.25, pos.field_1351 - 0.25, pos.field_1350 - 0.25);
		List<class_8150> entitiesWithinRadius = level.method_8390(class_8150.class, box, entity -> {
			// The same filter as the display lookup, but it checks field_42623 and the
			// IDiceInteraction id instead.
			if(entity.method_5864() == class_1299.field_42623 && entity instanceof IDiceInteraction interaction) {
				return Objects.equals(interaction.LordazaDice$getId(), Id);
			}
			return false;
		});

		if (entitiesWithinRadius.isEmpty()) {
			return null;
		}
		return entitiesWithinRadius.get(0);
	}
}
