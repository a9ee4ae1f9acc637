// Stand-in for brigadier's StringReader.
package com.mojang.brigadier;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class StringReader {
	private final String string;
	private int cursor;

	public StringReader(String string) { this.string = string; }

	public int getCursor() { return cursor; }
	public boolean canRead() { return cursor < string.length(); }
	public char peek() { return string.charAt(cursor); }
	public void skip() { cursor++; }

	public void skipWhitespace() {
		while (canRead() && Character.isWhitespace(peek())) skip();
	}

	public void expect(char c) throws CommandSyntaxException {
		if (!canRead() || peek() != c) throw new CommandSyntaxException("Expected '" + c + "' at position " + cursor + ": " + string);
		skip();
	}

	public String readUnquotedString() {
		int start = cursor;
		while (canRead() && String.valueOf(peek()).matches("[\\w.+-]")) skip();
		return string.substring(start, cursor);
	}

	public String readQuotedString() throws CommandSyntaxException {
		char quote = peek();
		StringBuilder text = new StringBuilder();
		for (skip(); canRead(); ) {
			char c = string.charAt(cursor++);
			if (c == quote) return text.toString();
			text.append(c == '\\' && canRead() ? string.charAt(cursor++) : c);
		}
		throw new CommandSyntaxException("Unclosed quoted string at position " + cursor + ": " + string);
	}
}
