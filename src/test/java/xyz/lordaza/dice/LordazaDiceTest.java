package xyz.lordaza.dice;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.fabricmc.fabric.api.event.player.UseEntityCallback;
import net.fabricmc.fabric.api.event.player.UseItemCallback;
import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1869;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_8113;
import net.minecraft.class_8150;
import org.junit.jupiter.api.Test;

import xyz.lordaza.dice.inter.ICustomItemStack;
import xyz.lordaza.dice.inter.IDice;
import xyz.lordaza.dice.inter.IDiceInteraction;
import xyz.lordaza.dice.mixin.InteractionInvoker;
import xyz.lordaza.dice.util.DiceData;
import xyz.lordaza.dice.util.EntityMethod;
import xyz.lordaza.dice.util.Generator;
import xyz.lordaza.dice.util.config.ModConfigs;

class LordazaDiceTest {
	private static final class_1268 HAND = class_1268.field_5808;
	private final class_3218 world = new class_3218();
	private final class_3222 player = new class_3222(world);

	private IDice throwDice() {
		player.method_5814(0.5, 64, 0.5);
		player.method_6122(HAND, Generator.getDiceHead("d6:red"));
		UseItemCallback.EVENT.invoker().interact(player, world, HAND);
		return (IDice) world.method_27909().get(0);
	}

	private class_1297 rolled() {
		IDice dice = throwDice();
		tick(80);
		return (class_1297) dice;
	}

	private void tick(int ticks) {
		for (int i = 0; i < ticks; i++) world.tick();
	}

	private <T> List<T> all(Class<T> type) {
		return world.method_27909().stream().filter(e -> type.isInstance(e) && e.method_5805()).map(type::cast).toList();
	}

	private void assertPoppedUp(class_1297 dice) {
		assertFalse(dice.method_5805());
		assertEquals(List.of(), all(class_8150.class));
		assertTrue(all(class_1542.class).get(0).method_5647(new class_2487()).toString().contains("Red D6"));
	}

	private static JsonObject json(String text) {
		return JsonParser.parseString(text).getAsJsonObject();
	}

	@Test
	void allFiveMixinsApply() {
		assertTrue(new class_8113.class_8122(class_1299.field_42456, world) instanceof IDice);
		class_8150 interaction = new class_8150(class_1299.field_42623, world);
		((InteractionInvoker) interaction).setWidthInvoker(0.25f);
		((InteractionInvoker) interaction).setHeightInvoker(0.25f);
		assertTrue(interaction instanceof IDiceInteraction);
		assertTrue(interaction.method_5647(new class_2487()).toString().contains("width:0.25f,height:0.25f"));
		assertTrue((Object) new class_1799(class_1802.field_8600) instanceof ICustomItemStack);
		assertEquals("{a:1}", class_1869.itemStackFromJson(json("{item:stick,data:'{a:1}'}")).method_7969().toString());
	}

	@Test
	void diceHeadIsTaggedAndNamedAndUnknownIdsGiveTheWhiteDefault() {
		class_2487 red = Generator.getDiceHead("d6:red").method_7969();
		assertEquals("d6:red", red.method_10558("LordazaDice:ID"));
		assertTrue(red.method_10562("SkullOwner").toString().contains(DiceData.get("d6:red").texture()));
		assertEquals("{\"text\":\"Red D6\",\"color\":\"white\",\"italic\":false}", red.method_10562("display").method_10558("Name"));
		class_2487 unknown = Generator.getDiceHead("d6:nope").method_7969();
		assertEquals("d6:default", unknown.method_10558("LordazaDice:ID"));
		assertTrue(unknown.method_10562("display").method_10558("Name").contains("White D6"));
		assertEquals(3, List.of("d6:rainbow", "d6:gray", "d6:pink").stream().map(id -> DiceData.get(id).userUUID()).distinct().count());
		for (int i = 0; i < 50; i++) {
			DiceData dice = DiceData.gerRandom();
			assertSame(dice, DiceData.get(dice.name()));
		}
	}

	@Test
	void throwSpawnsTheDiceAtTheEyesAlongTheLookAndOtherItemsPass() {
		IDice dice = throwDice();
		assertEquals("d6:red", dice.LordazaDice$getType());
		assertTrue(dice.LordazaDice$getId() != null && dice.LordazaDice$getFace() >= 1 && dice.LordazaDice$getFace() <= 6);
		assertTrue(player.method_5998(HAND).method_7960());
		tick(1);
		assertEquals(new class_243(0.5, 65.58, 1).toString(), ((class_1297) dice).method_19538().toString());
		player.method_6122(HAND, new class_1799(class_1802.field_8600));
		UseItemCallback.EVENT.invoker().interact(player, world, HAND);
		assertEquals(2, world.method_27909().size());
		assertEquals("1 minecraft:stick", player.method_5998(HAND).toString());
	}

	@Test
	void rollComesToRestOnTheFloorWithItsHitbox() {
		class_1297 dice = rolled();
		class_243 rest = dice.method_19538();
		assertTrue(rest.field_1351 > 64 && rest.field_1351 < 64.25, rest.toString());
		tick(5);
		assertEquals(rest, dice.method_19538());
		assertEquals(rest.field_1351 - 0.125, all(class_8150.class).get(0).method_19538().field_1351, 1e-9);
	}

	@Test
	void rollRemovesTheDiceBelowTheVoidAndThenItsHitbox() {
		world.method_8501(new class_2338(0, 63, 0), class_2246.field_10124.method_9564());
		player.method_36457(90);
		class_1297 dice = (class_1297) throwDice();
		tick(100);
		assertFalse(dice.method_5805());
		assertEquals(List.of(), world.method_27909());
	}

	@Test
	void punchThrowsTheDiceAgainUnlessForbidden() {
		for (boolean allowed : new boolean[] {true, false}) {
			class_1297 dice = rolled();
			class_243 rest = dice.method_19538();
			ModConfigs.allow_punch = allowed;
			player.method_36457(45);
			try {
				AttackEntityCallback.EVENT.invoker().interact(player, world, HAND, all(class_8150.class).get(0), null);
			} finally {
				ModConfigs.allow_punch = true;
			}
			tick(3);
			assertEquals(allowed, !rest.equals(dice.method_19538()));
			world.method_27909().clear();
		}
	}

	@Test
	void pickUpByUsingTheHitbox() {
		class_1297 dice = rolled();
		UseEntityCallback.EVENT.invoker().interact(player, world, HAND, all(class_8150.class).get(0), null);
		assertPoppedUp(dice);
	}

	@Test
	void pickUpByItselfInsideStoneOrLava() {
		for (class_2680 block : List.of(class_2246.field_10340.method_9564(), class_2246.field_10164.method_9564())) {
			class_1297 dice = rolled();
			world.method_8501(dice.method_24515(), block);
			tick(1);
			assertPoppedUp(dice);
			world.method_27909().clear();
			world.method_8501(dice.method_24515(), class_2246.field_10124.method_9564());
		}
	}

	@Test
	void pickUpByItselfWhenIdlePastTheLimitWithAirBelow() {
		class_1297 dice = rolled();
		ModConfigs.persistent_total_tick = 5;
		try {
			tick(10);
			assertTrue(dice.method_5805());
			world.method_8501(dice.method_24515().method_10074(), class_2246.field_10124.method_9564());
			tick(1);
			assertPoppedUp(dice);
		} finally {
			ModConfigs.persistent_total_tick = 100;
		}
	}

	@Test
	void saveAndLoadKeepTheDiceStateAndTheHitboxFindsItsDice() {
		IDice dice = (IDice) rolled();
		dice.LordazaDice$setFace(2);
		world.reload();
		IDice loaded = all(IDice.class).get(0);
		assertEquals(List.of(dice.LordazaDice$getType(), dice.LordazaDice$getId(), dice.LordazaDice$getFace()), List.of(loaded.LordazaDice$getType(), loaded.LordazaDice$getId(), loaded.LordazaDice$getFace()));
		tick(1);
		all(IDiceInteraction.class).get(0).LordazaDice$tryPopup();
		assertPoppedUp((class_1297) loaded);
	}

	@Test
	void recipeDataBecomesTheTagOfTheCraftedStack() {
		String[][] cases = {{"'{\"LordazaDice:ID\":\"d6:red\"}'", "{\"LordazaDice:ID\":\"d6:red\"}"}, {"{n:{a:1,b:'x'}}", "{n:{a:1,b:\"x\"}}"}, {"{}", null}, {"'{oops'", null}};
		for (String[] c : cases) {
			JsonObject result = json("{item:player_head,count:2,data:" + c[0] + "}");
			class_1799 stack = class_1869.itemStackFromJson(result);
			assertEquals(c[1], stack.method_7969() == null ? null : stack.method_7969().toString());
			assertFalse(result.has("data"));
			assertTrue(stack.toString().startsWith("2 minecraft:player_head"));
		}
		assertNull(class_1869.itemStackFromJson(json("{item:stick}")).method_7969());
	}

	@Test
	void settingsAreWrittenWithTheDefaultsAndAChangedValueIsRead() throws Exception {
		Path file = Path.of("config", "lordaza_dice.properties");
		Files.deleteIfExists(file);
		try {
			ModConfigs.registerConfigs();
			assertTrue(Files.readString(file).contains("allow_punch=true"));
			Files.writeString(file, "allow_punch=false\npersistent_total_tick=7\n");
			ModConfigs.registerConfigs();
			assertEquals(List.of(false, 7, true, false), List.of(ModConfigs.allow_punch, ModConfigs.persistent_total_tick, ModConfigs.enable_random_bounce, ModConfigs.persistent_dice));
		} finally {
			Files.delete(file);
			ModConfigs.registerConfigs();
		}
	}

	@Test
	void hitboxFindsItsDiceByIdInsideTheBoxOnlyAndGoesWhenTheDiceIsGone() {
		class_1297 dice = rolled();
		String id = ((IDice) dice).LordazaDice$getId();
		class_243 pos = dice.method_19538();
		class_8150 hitbox = all(class_8150.class).get(0);
		assertSame(hitbox, EntityMethod.getDiceInteraction(world, pos.method_1031(0, -0.125, 0), id));
		assertSame(dice, EntityMethod.getDiceItemDisplay(world, pos.method_1031(0.2, -0.2, 0.2), id));
		assertNull(EntityMethod.getDiceItemDisplay(world, pos.method_1031(0.3, 0, 0), id));
		assertNull(EntityMethod.getDiceItemDisplay(world, pos, "other"));
		assertNull(EntityMethod.getDiceItemDisplay(world, pos, null));
		dice.method_31472();
		tick(2);
		assertFalse(hitbox.method_5805());
	}
}
