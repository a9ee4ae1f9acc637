// Stand-in for Minecraft's MutableText (class_5250).
package net.minecraft;

import java.util.function.UnaryOperator;

import com.google.gson.JsonObject;

public class class_5250 implements class_2561 {
	private final String text;
	private class_2583 style = new class_2583(null, null);

	class_5250(String text) { this.text = text; }

	public class_5250 method_27694(UnaryOperator<class_2583> styleUpdater) {
		style = styleUpdater.apply(style);
		return this;
	}

	/**
	 * Gives the text's JSON, where Minecraft's toString gives a debug form.
	 */
	public String toString() {
		JsonObject json = new JsonObject();
		json.addProperty("text", text);
		if (style.color() != null) json.addProperty("color", style.color().name);
		if (style.italic() != null) json.addProperty("italic", style.italic());
		return json.toString();
	}
}
