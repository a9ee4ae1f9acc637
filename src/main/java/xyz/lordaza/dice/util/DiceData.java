/*
 * Holds the head texture, profile UUID, id string and display name for each die colour. Fifteen
 * static constants are created during class initialization. The compact constructor appends every
 * instance to a shared list as it is built. get resolves an id string to one of these constants
 * and falls back to DEFAULT. gerRandom picks from the list, so any instance created later,
 * including a duplicate, changes what it can return.
 */
package xyz.lordaza.dice.util;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public record DiceData (String texture, UUID userUUID, String name, String displayName) {

	/**
	 * This field must stay declared above the constants. Static initializers run in textual order,
	 * so if it came after them, the constructor's add would run on a null list.
	 */
	private final static List<DiceData> diceDataList = new ArrayList<>();

	/**
	 * DEFAULT has id "d6:default" and display name "White". get returns it for any unmatched id,
	 * and because it is also in the list, gerRandom can return it.
	 */
	static DiceData DEFAULT = new DiceData("eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvNzk3OTU1NDYyZTRlNTc2NjY0NDk5YWM0YTFjNTcyZjYxNDNmMTlhZDJkNjE5NDc3NjE5OGY4ZDEzNmZkYjIifX19", new UUID(-5783100863435946663L, -5978958796948851479L), "d6:default", "White");
	static DiceData RED = new DiceData("eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvZGNmM2IwZTc0OGMwZjBhMzNiYTMzNDMyNzQ4MWMzNjQ2ZTE3NjBmNGVhZjcxMjVhNTJiOGIxNGZmM2E0MTRmIn19fQ==", new UUID(4380111259939786394L, -9070659157121980206L), "d6:red", "Red");
	static DiceData BLUE = new DiceData("eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvMjMyOGYzNzhmMjhhOTg3MjIyNmY1Y2UwNGQ2ZTFkZmExMTE2MTg1ODdmNDhkZmExZmU4MmQwNDMyMTZhNWNmIn19fQ==", new UUID(7990826411452353805L, -6400520058820170482L), "d6:blue", "Blue");
	static DiceData BLACK = new DiceData("eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvOTE1ZjdjMzEzYmNhOWMyZjk1OGU2OGFiMTRhYjM5Mzg2N2Q2NzUwM2FmZmZmOGYyMGNiMTNmYmU5MTdmZDMxIn19fQ==", new UUID(-718551534047769331L, -7190139797972902672L), "d6:black", "Black");
	static DiceData CYAN = new DiceData("eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvZjg4ZmE5NzNlYTQ0NGNjODA4NzY4ZWE0OGJmMjY1N2FlOWE1NmMwYWY2MDI3NWU4NDQ2M2IxOTU2MjliY2UifX19", new UUID(3211956271800012093L, -7171053784951000708L), "d6:cyan", "Cyan");
	static DiceData PURPLE = new DiceData("eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvNzZiZGY1MjIyMmI0ZjA5MmUxMTIyODMxYjM4ODE2NGM0NjJmYTQxZGYxZDQ5NDI4ZDQ0OGE4Nzk0MzM5YjM0YiJ9fX0=", new UUID(693098925519422364L, -5190155634784997202L), "d6:purple", "Purple");
	static DiceData GREEN = new DiceData("eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvMWMzY2VjNjg3NjlmZTljOTcxMjkxZWRiN2VmOTZhNGUzYjYwNDYyY2ZkNWZiNWJhYTFjYmIzYTcxNTEzZTdiIn19fQ==", new UUID(-5072852324576938444L, -5751900943609578814L), "d6:green", "Green");
	static DiceData MAGENTA = new DiceData("eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvNTMzOTgzODEzOTI2NGRlMjY2NjVmYzFjNWI4NWQ2NTg5ODkyNjI2OTJkMzg1YTJlNWFmN2I4YWVhMmJkYzYifX19", new UUID(7206898274999357275L, -7301034766987833178L), "d6:magenta", "Magenta");
	static DiceData YELLOW = new DiceData("eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvYTAyZmM4NWY4MDhiM2ZkOWMxNTg0YzE4NjljMWVmY2RkM2JhZWFmZmUyYzY3ZDU0NGZjOTg1MjQ5ODRhYSJ9fX0=", new UUID(478379425998520506L, -5591773945689356241L), "d6:yellow", "Yellow");
	static DiceData ORANGE = new DiceData("eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvYTRlZmIzNDQxN2Q5NWZhYTk0ZjI1NzY5YTIxNjc2YTAyMmQyNjMzNDZjODU1M2ViNTUyNTY1OGIzNDI2OSJ9fX0=", new UUID(-3528673065554917855L, -7406457215820057572L), "d6:orange", "Orange");
	static DiceData LIGHT_BLUE = new DiceData("eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvYTVhNmFkYzFhZjNkOTc4NjNhZjBhNzA5MjhlYTVkYTZmNmQ2NjM5MTNjOGY4YWY0NTZmMzFlMWM5NjQifX19", new UUID(-2656211826420200211L, 6769936021505938152L), "d6:light_blue", "Light Blue");
	static DiceData LIME = new DiceData("eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvMmNlYjcxM2NkOWNmOTE5MjY0YjYzMWU3MGY1MjhiZDIwYzQzZTc5MjQxNjk1ZDZiZmM5Y2ZjN2RjZDYzZCJ9fX0=", new UUID(2450504195213248193L, 9192768286994211378L), "d6:lime", "Lime");
	static DiceData RAINBOW = new DiceData("eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvZThhNDZjNGM1NWFlNzFmMzk3ZjZlMDk2ZWFmNzFkZDdhNmQzYmZlYTQzMjI5OTgxNDkzZDgxYzc2NGJiOTIyMCJ9fX0=", new UUID(-9176555858608566843L, -5487795903759991011L), "d6:rainbow", "Rainbow");
	static DiceData GRAY = new DiceData("eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvMzk5MGJmZDE3NWE2MzRhMTQ0MTY4M2U3MTBhMzE5NTJiYmUzOWNkNjkwOGVjZWFiMDg2ZDQzYTc4MmJkODY3MiJ9fX0=", new UUID(-3622413528961168778L, -9036437021499399846L), "d6:gray", "Gray");
	static DiceData PINK = new DiceData("eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvYWQxNjU3MzAxYmVmODI0MjM3MGJjM2Y2NjUyZTdhNWYwNjRmMDdmZGIzYzUwYTNjMDJiNGUwOGY3MTI0ZDc5MiJ9fX0=", new UUID(8479457965661569080L, -5363867904143081603L), "d6:pink", "Pink");


	/**
	 * Runs for every construction, not only for the constants, and never checks for an existing
	 * equal record. After class initialization the list holds 15 entries.
	 */
	public DiceData {
		diceDataList.add(this);
	}

	/**
	 * Has an empty body. Calling any static method still forces class initialization, which
	 * creates the constants and fills the list.
	 */
	public static void registerDice() {
		// Put & Create Statics
	}

	/**
	 * Matching is exact and case-sensitive, so "D6:Red" or "red" falls through to DEFAULT. A null
	 * id throws NullPointerException, because a String switch rejects null.
	 */
	public static DiceData get(String id) {
		switch (id) {
			case "d6:red" ->
				{return RED;}
			case "d6:lime" ->
				{return LIME;}
			case "d6:green" ->
				{return GREEN;}
			case "d6:blue" ->
				{return BLUE;}
			case "d6:light_blue" ->
				{return LIGHT_BLUE;}
			case "d6:cyan" ->
				{return CYAN;}
			case "d6:yellow" ->
				{return YELLOW;}
			case "d6:orange" ->
				{return ORANGE;}
			case "d6:purple" ->
				{return PURPLE;}
			case "d6:magenta" ->
				{return MAGENTA;}
			case "d6:black" ->
				{return BLACK;}
			case "d6:pink" ->
				{return PINK;}
			case "d6:rainbow" ->
				{return RAINBOW;}
			case "d6:gray" ->
				{return GRAY;}
		}
		// Also reached for "d6:default", which has no case of its own but resolves to the same
		// instance.
		return DEFAULT;
	}

	/**
	 * Math.random is in [0, 1), so the truncated index runs from 0 to size - 1. For example, 0.999
	 * × 15 = 14.985 gives 14, the last entry.
	 */
	public static DiceData gerRandom() {
		return diceDataList.get((int)(Math.random() * diceDataList.size()));
	}
}
