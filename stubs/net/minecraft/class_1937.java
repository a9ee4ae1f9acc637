// Stand-in for Minecraft's World (class_1937): stone at y = 63, air elsewhere, and entities.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public abstract class class_1937 {
	public boolean field_9236;
	private final Map<class_2338, class_2680> blocks = new HashMap<>();
	private final List<class_1297> entities = new ArrayList<>();

	public class_2680 method_8320(class_2338 pos) { return blocks.getOrDefault(pos, (pos.method_10264() == 63 ? class_2246.field_10340 : class_2246.field_10124).method_9564()); }
	/**
	 * Stores the state with no neighbour updates or flags, unlike Minecraft.
	 */
	public void method_8501(class_2338 pos, class_2680 state) { blocks.put(pos, state); }
	public boolean method_8649(class_1297 entity) { return entities.add(entity); }
	public List<class_1297> method_27909() { return entities; }

	public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
		// Tests each entity's position point, where Minecraft tests entity bounding boxes against
		// the box.
		return entities.stream().filter(e -> type.isInstance(e) && e.method_5805() && box.method_1006(e.method_19538())).map(type::cast).filter(predicate).toList();
	}

	public void tick() {
		for (class_1297 entity : List.copyOf(entities)) {
			if (entity.method_5805()) entity.tick();
		}
		entities.removeIf(entity -> !entity.method_5805());
	}

	/**
	 * Saves each entity and replaces it by a new one of its type read from that data.
	 */
	public void reload() {
		for (int i = 0; i < entities.size(); i++) {
			class_1297 reloaded = entities.get(i).method_5864().method_5883(this);
			reloaded.method_5651(entities.get(i).method_5647(new class_2487()));
			entities.set(i, reloaded);
		}
	}
}
