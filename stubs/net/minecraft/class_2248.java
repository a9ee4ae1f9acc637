// Stand-in for Minecraft's Block (class_2248).
package net.minecraft;

public class class_2248 {
	final boolean solid;
	/**
	 * Each block has a single state.
	 */
	private final class_2680 state = new class_2680(this);

	class_2248(boolean solid) { this.solid = solid; }

	public class_2680 method_9564() { return state; }
}
