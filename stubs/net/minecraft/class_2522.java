// Stand-in for Minecraft's StringNbtReader (class_2522).
package net.minecraft;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class class_2522 {
	private final StringReader reader;

	public class_2522(StringReader reader) {
		this.reader = reader;
	}

	public class_2487 method_10727() throws CommandSyntaxException {
		class_2487 compound = new class_2487();
		reader.skipWhitespace();
		reader.expect('{');
		reader.skipWhitespace();
		while (reader.canRead() && reader.peek() != '}') {
			String key = reader.peek() == '"' || reader.peek() == '\'' ? reader.readQuotedString() : reader.readUnquotedString();
			reader.skipWhitespace();
			reader.expect(':');
			reader.skipWhitespace();
			compound.map.put(key, readValue());
			reader.skipWhitespace();
			if (!reader.canRead() || reader.peek() != ',') break;
			reader.skip();
			reader.skipWhitespace();
		}
		reader.expect('}');
		return compound;
	}

	/**
	 * Reads only compounds, strings, ints and doubles: lists fail, and true, false or 1b stay
	 * strings, where Minecraft reads lists and bytes.
	 */
	private Object readValue() throws CommandSyntaxException {
		if (reader.canRead() && reader.peek() == '{') return method_10727();
		if (reader.canRead() && (reader.peek() == '"' || reader.peek() == '\'')) return reader.readQuotedString();
		String token = reader.readUnquotedString();
		if (token.isEmpty()) throw new CommandSyntaxException("Expected value at position " + reader.getCursor());
		try {
			return token.matches("[-+]?\\d+") ? (Object) Integer.parseInt(token) : (Object) Double.parseDouble(token);
		} catch (NumberFormatException e) {
			return token;
		}
	}
}
