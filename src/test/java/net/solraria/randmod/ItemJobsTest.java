/*
 * Checks item behaviour on the loaded mod: creative-tab membership, music disc sounds, food values
 * and what drinking the oak water cup leaves behind. It also covers armour data and textures, and
 * the netherite shield's use and projectile shooting. Every lookup goes through Game, so the
 * launcher has loaded the mod before the first assertion.
 */
package net.solraria.randmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Random;

import org.junit.jupiter.api.Test;

import net.minecraft.entity.Entity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.MusicDiscItem;
import net.minecraft.item.UseAction;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;
import net.solraria.randmod.item.NetheritheShieldItem;
import net.solraria.randmod.item.OakcupItem;
import net.solraria.randmod.itemgroup.RandModItemGroup;

class ItemJobsTest {
	/**
	 * Resolved when the test class loads, which runs Game's launcher load first.
	 */
	private static final Item OAKWATERCUP = Game.item("oakwatercup");

	@Test
	void theCreativeTabShowsADarknessstarAndHoldsEveryRandmodItem() {
		// The tab's icon stack must be a darknessstar, and every key in the randmod namespace must
		// point at an item whose group is that same tab.
		assertSame(Game.item("darknessstar"), RandModItemGroup.tab.func_78016_d().func_77973_b());
		ForgeRegistries.ITEMS.getKeys().stream().filter(key -> key.func_110624_b().equals("randmod"))
				.forEach(key -> assertSame(RandModItemGroup.tab, ForgeRegistries.ITEMS.getValue(key).func_77640_w(), key.toString()));
	}

	@Test
	void eachMusicDiscCarriesItsOwnSound() {
		// Item and sound names differ: item gloom_woods carries randmod:gloomwoods, and up_stairs
		// carries randmod:upstairs.
		assertSame(Game.sound("randmod:tulips"), ((MusicDiscItem) Game.item("tulips")).func_185075_h());
		assertSame(Game.sound("randmod:gloomwoods"), ((MusicDiscItem) Game.item("gloom_woods")).func_185075_h());
		assertSame(Game.sound("randmod:upstairs"), ((MusicDiscItem) Game.item("up_stairs")).func_185075_h());
	}

	@Test
	void foodsAreEatenOrDrunkAsTheirClassesSay() {
		// Columns: name, expected func_77661_b, expected func_77626_a, then the two values of
		// func_219967_s. For example, milkshaik expects 3 where the others expect 32.
		Object[][] foods = { { "icecream", UseAction.EAT, 32, 4, 1f }, { "milkshaik", UseAction.DRINK, 3, 2, 1f },
				{ "melted_chocolate", UseAction.DRINK, 32, 1, 0.3f }, { "oakwatercup", UseAction.DRINK, 32, 1, 0.3f } };
		for (Object[] food : foods) {
			Item item = Game.item((String) food[0]);
			ItemStack stack = new ItemStack(item);
			assertEquals(food[1], item.func_77661_b(stack), (String) food[0]);
			assertEquals(food[2], item.func_77626_a(stack), (String) food[0]);
			assertEquals(food[3], item.func_219967_s().func_221466_a(), (String) food[0]);
			// Compared as floats within 1e-6, since the table holds boxed Float values.
			assertEquals((float) food[4], item.func_219967_s().func_221469_b(), 1e-6, (String) food[0]);
			// Only the DRINK rows also have their func_225519_S__ sound checked.
			if (food[1] == UseAction.DRINK)
				assertSame(SoundEvents.field_187664_bz, item.func_225519_S__(), (String) food[0]);
		}
	}

	@Test
	void drinkingTheLastOakWaterCupHandsBackAnOakCup() {
		ServerPlayerEntity player = Game.player(new ItemStack(OAKWATERCUP));
		// With a single cup in the stack, the returned stack must be an oak cup.
		ItemStack result = OAKWATERCUP.func_77654_b(player.func_184586_b(Hand.MAIN_HAND), player.field_70170_p, player);
		assertSame(OakcupItem.item, result.func_77973_b());
	}

	@Test
	void fromAStackOfTwoTheCupGoesIntoTheInventoryOrIsDroppedWhenItIsFull() {
		ServerPlayerEntity player = Game.player(new ItemStack(OAKWATERCUP, 2));
		ItemStack drink = player.func_184586_b(Hand.MAIN_HAND);
		// From two, the same stack comes back, down to 1. The cup must land in inventory slot 1,
		// beside the drink still in hand, and nothing may be dropped.
		assertSame(drink, OAKWATERCUP.func_77654_b(drink, player.field_70170_p, player));
		assertEquals(1, drink.func_190916_E());
		assertSame(OakcupItem.item, player.field_71071_by.field_70462_a.get(1).func_77973_b());
		assertTrue(player.field_70170_p.entities.isEmpty());

		ServerPlayerEntity full = Game.player(new ItemStack(OAKWATERCUP, 2));
		// Slots 1 to 35 get full stacks of Items.field_151042_j. With the drink left in hand, the
		// cup has no slot and must become the world's first entity.
		for (int slot = 1; slot < 36; slot++)
			full.field_71071_by.field_70462_a.set(slot, new ItemStack(Items.field_151042_j, 64));
		OAKWATERCUP.func_77654_b(full.func_184586_b(Hand.MAIN_HAND), full.field_70170_p, full);
		Entity dropped = full.field_70170_p.entities.get(0);
		assertSame(OakcupItem.item, ((ItemEntity) dropped).func_92059_d().func_77973_b());
	}

	@Test
	void aCreativePlayerKeepsTheDrinkAndGetsNoCup() {
		ServerPlayerEntity player = Game.player(new ItemStack(OAKWATERCUP));
		// With this flag set, the stack must come back still at 1. No slot may hold anything but
		// the drink, and nothing may be dropped.
		player.field_71075_bZ.field_75098_d = true;
		ItemStack drink = player.func_184586_b(Hand.MAIN_HAND);
		assertSame(drink, OAKWATERCUP.func_77654_b(drink, player.field_70170_p, player));
		assertEquals(1, drink.func_190916_E());
		assertTrue(player.field_71071_by.field_70462_a.stream().allMatch(stack -> stack == drink || stack.func_190926_b()));
		assertTrue(player.field_70170_p.entities.isEmpty());
	}

	@Test
	void theArmourPiecesSitInTheirSlotsWithTheirMaterialsValues() {
		// Columns: item name, slot, the values expected from func_77612_l and func_200881_e, and
		// the texture layer file name.
		Object[][] pieces = { { "double_boots_armor_boots", EquipmentSlotType.FEET, 195, 3, "double_boots_layer_1" },
				{ "speeding_leggings", EquipmentSlotType.LEGS, 375, 5, "speeding_armor_layer_2" },
				{ "skates_boots", EquipmentSlotType.FEET, 325, 3, "skatesarmor_layer_1" },
				{ "spider_helmet", EquipmentSlotType.HEAD, 275, 2, "spider_armor_layer_1" },
				{ "golem_chestplate", EquipmentSlotType.CHEST, 400, 9, "golem_armor_layer_1" } };
		for (Object[] piece : pieces) {
			ArmorItem armor = (ArmorItem) Game.item((String) piece[0]);
			EquipmentSlotType slot = (EquipmentSlotType) piece[1];
			assertEquals(slot, armor.func_185083_B_());
			assertEquals(piece[2], armor.func_77612_l(), (String) piece[0]);
			assertEquals(piece[3], armor.func_200881_e(), (String) piece[0]);
			String texture = armor.getArmorTexture(new ItemStack(armor), null, slot, null);
			assertEquals("randmod:textures/models/armor/" + piece[4] + ".png", texture);
			// The id becomes a classpath path by dropping the namespace. golem_chestplate gives
			// /assets/randmod/textures/models/armor/golem_armor_layer_1.png, which must exist.
			assertNotNull(getClass().getResource("/assets/randmod/" + texture.substring("randmod:".length())), texture);
		}
	}

	@Test
	void theNetheriteShieldIsUsedOnRightClickBlocksAndShootsNothingOnRelease() {
		Item shield = Game.item("netherithe_shield");
		// The main hand is left empty, so the off-hand shield is the only item in play.
		ServerPlayerEntity player = Game.player(ItemStack.field_190927_a);
		player.func_184611_a(Hand.OFF_HAND, new ItemStack(shield));
		ActionResult<ItemStack> result = shield.func_77659_a(player.field_70170_p, player, Hand.OFF_HAND);
		assertEquals(ActionResultType.SUCCESS, result.func_188397_a());
		assertEquals(Hand.OFF_HAND, player.func_184600_cs());
		assertSame(player.func_184586_b(Hand.OFF_HAND), player.func_184607_cu());
		// Five ticks of holding; by then func_184585_cz must report true.
		for (int tick = 0; tick < 5; tick++)
			player.func_70071_h_();
		assertTrue(player.func_184585_cz());
		player.func_184597_cx();
		// Releasing must put no projectile in the world and must leave the shield's func_77952_i
		// at 0.
		assertTrue(player.field_70170_p.entities.isEmpty());
		assertEquals(0, player.func_184586_b(Hand.OFF_HAND).func_77952_i());
	}

	@Test
	void theShieldsShootOverloadsPutAProjectileIntoTheWorld() {
		ServerPlayerEntity player = Game.player(ItemStack.field_190927_a);
		World world = player.field_70170_p;
		// Yaw -90 fixes the look direction so the motion can be compared against it.
		player.field_70177_z = -90;
		NetheritheShieldItem.ArrowCustomEntity alongLook = NetheritheShieldItem.shoot(world, player, new Random(), 1, 5, 5);
		Vector3d motion = alongLook.func_213322_ci();
		Vector3d look = player.func_70676_i(1);
		// Only x and z are compared. Along them, the motion from the overload given 1, 5 and 5
		// must be twice the look vector.
		assertEquals(2 * look.field_72450_a, motion.field_72450_a, 1e-6);
		assertEquals(2 * look.field_72449_c, motion.field_72449_c, 1e-6);

		ServerPlayerEntity target = Game.player(ItemStack.field_190927_a);
		// The target stands 20 blocks along z from the shooter at (0.5, 64, 0.5).
		target.func_70107_b(0.5, 64, 20.5);
		NetheritheShieldItem.ArrowCustomEntity atTarget = NetheritheShieldItem.shoot(player, target);
		// Towards the target along z, within a spread of 12 * 0.0075 per component.
		assertTrue(atTarget.func_213322_ci().field_72449_c > 1 && Math.abs(atTarget.func_213322_ci().field_72450_a) < 1);

		for (NetheritheShieldItem.ArrowCustomEntity arrow : new NetheritheShieldItem.ArrowCustomEntity[] { alongLook, atTarget }) {
			assertTrue(world.entities.contains(arrow));
			assertSame(NetheritheShieldItem.arrow, arrow.func_200600_R());
			// Both arrows must report 5, including the one from the two-argument overload, which
			// is given no 5.
			assertEquals(5, arrow.func_70242_d());
			assertEquals(5, arrow.field_70256_ap);
		}
		// One sound per shot, each the minecraft block.netherite_block.break event.
		assertEquals(2, world.playedSounds.size());
		assertTrue(world.playedSounds.stream().allMatch(sound -> sound == Game.sound("block.netherite_block.break")));
	}
}
