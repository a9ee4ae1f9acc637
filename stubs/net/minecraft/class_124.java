// Stand-in for Minecraft's Formatting (class_124).
package net.minecraft;

public enum class_124 {
	field_1068("white");

	final String name;

	class_124(String name) { this.name = name; }
}
