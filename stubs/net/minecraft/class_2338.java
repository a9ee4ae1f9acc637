// Stand-in for Minecraft's BlockPos (class_2338).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public record class_2338(int method_10263, int method_10264, int method_10260) {
	public class_2338 method_10074() { return new class_2338(method_10263, method_10264 - 1, method_10260); }

	/**
	 * Builds a list of separate positions, where Minecraft lazily yields one reused mutable
	 * position.
	 */
	public static Iterable<class_2338> method_10094(int minX, int minY, int minZ, int maxX, int maxY, int maxZ) {
		List<class_2338> positions = new ArrayList<>();
		for (int x = minX; x <= maxX; x++) {
			for (int y = minY; y <= maxY; y++) {
				for (int z = minZ; z <= maxZ; z++) positions.add(new class_2338(x, y, z));
			}
		}
		return positions;
	}
}
