// Stand-in for the Minecraft server: one world and one player, driven by commands from standard input.
package net.minecraft.server;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Comparator;

import com.google.gson.JsonParser;
import com.mojang.brigadier.StringReader;
import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.fabricmc.fabric.api.event.player.UseEntityCallback;
import net.fabricmc.fabric.api.event.player.UseItemCallback;
import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1869;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2522;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3966;
import net.minecraft.class_8150;

public class StandInServer {
	private static final class_1268 HAND = class_1268.field_5808;
	private final class_3218 world = new class_3218();
	private final class_3222 player = new class_3222(world);

	public static void main(String[] args) throws Exception {
		StandInServer server = new StandInServer();
		server.player.method_5814(0, 64, 0);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null && !line.trim().equals("quit"); ) {
			if (line.isBlank()) continue;
			System.out.println("> " + line);
			try {
				server.run(line.trim().split(" ", 2));
			} catch (Exception e) {
				System.out.println("error: " + e);
			}
		}
	}

	private void run(String[] command) throws Exception {
		String[] args = command.length > 1 ? command[1].split(" ") : new String[0];
		switch (command[0]) {
			case "give" -> {
				class_1799 stack = new class_1799(class_1802.byId(args[0]));
				// Reads NBT from the rest of the line after a space, where Minecraft's /give
				// expects it joined to the item id.
				if (args.length > 1) stack.method_7980(new class_2522(new StringReader(command[1].substring(args[0].length()))).method_10727());
				hand(stack);
			}
			case "craft" -> hand(class_1869.itemStackFromJson(JsonParser.parseString(command[1]).getAsJsonObject()));
			case "look" -> {
				player.method_36456(Float.parseFloat(args[0]));
				player.method_36457(Float.parseFloat(args[1]));
				System.out.println("looking along " + player.method_5720());
			}
			case "use" -> {
				// Ignores the callback's result, where Fabric uses a non-pass result to cancel the
				// item's normal use.
				UseItemCallback.EVENT.invoker().interact(player, world, HAND);
				System.out.println("hand: " + player.method_5998(HAND));
			}
			case "tick" -> {
				for (int i = args.length > 0 ? Integer.parseInt(args[0]) : 1; i > 0; i--) world.tick();
				for (class_1297 e : world.method_27909()) System.out.println(e.method_5864() + " at " + e.method_19538() + " alive=" + e.method_5805() + " " + e.method_5647(new class_2487()));
			}
			case "attack", "interact" -> {
				// Takes the interaction entity nearest the eyes, with no aim or reach check, where
				// Minecraft uses the entity the player targeted.
				class_1297 target = world.method_27909().stream().filter(e -> e instanceof class_8150).min(Comparator.comparingDouble(e -> e.method_19538().method_1020(player.method_33571()).method_1027())).orElse(null);
				if (target == null) System.out.println("no interaction entity");
				else if (command[0].equals("attack")) AttackEntityCallback.EVENT.invoker().interact(player, world, HAND, target, new class_3966(target));
				else UseEntityCallback.EVENT.invoker().interact(player, world, HAND, target, new class_3966(target));
			}
			case "block" -> world.method_8501(new class_2338(Integer.parseInt(args[0]), Integer.parseInt(args[1]), Integer.parseInt(args[2])), (switch (args[3]) {
				case "stone" -> class_2246.field_10340;
				case "water" -> class_2246.field_10382;
				case "lava" -> class_2246.field_10164;
				default -> class_2246.field_10124;
			}).method_9564());
			case "reload" -> {
				world.reload();
				System.out.println("reloaded " + world.method_27909().size() + " entities");
			}
			default -> System.out.println("unknown command: " + command[0]);
		}
	}

	private void hand(class_1799 stack) {
		player.method_6122(HAND, stack);
		System.out.println("hand: " + stack);
	}
}
