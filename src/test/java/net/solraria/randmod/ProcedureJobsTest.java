package net.solraria.randmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Collections;
import java.util.HashMap;

import org.junit.jupiter.api.Test;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.solraria.randmod.entity.StoneGolemEntity;
import net.solraria.randmod.item.SnegoburItem;
import net.solraria.randmod.procedures.SkatesBootsTickEventProcedure;
import net.solraria.randmod.procedures.SpeedingLeggingsTickEventProcedure;

class ProcedureJobsTest {
	/**
	 * Looked up once; every snegobur test uses and compares this same Item object.
	 */
	private static final Item SNEGOBUR = Game.item("snegobur");

	private static LivingEntity mob(World world) {
		// The stone golem type serves as a plain living target for weapon hits and shots.
		return (LivingEntity) StoneGolemEntity.entity.func_200721_a(world);
	}

	/** A player wearing the armour piece, after one tick. */
	private static ServerPlayerEntity wearing(String piece, Block below, Block at) {
		// The main hand is empty, so only the worn piece can give an effect.
		ServerPlayerEntity player = Game.player(ItemStack.field_190927_a);
		Item armor = Game.item(piece);
		// The piece's equipment slot gives its index in the armour list, as
		// EquipmentSlotType.CHEST does for the chestplate test below.
		player.field_71071_by.field_70460_b.set(((ArmorItem) armor).func_185083_B_().func_188454_b(), new ItemStack(armor));
		// The blocks go at y 63 and y 64 of column (0, 0), which these tests treat as under the
		// player and at the player's feet.
		player.field_70170_p.func_175656_a(new BlockPos(0, 63, 0), below.func_176223_P());
		player.field_70170_p.func_175656_a(new BlockPos(0, 64, 0), at.func_176223_P());
		// One tick gives the worn piece its chance to apply an effect.
		player.func_70071_h_();
		return player;
	}

	@Test
	void theSpikeSwordPoisonsTheMobItHitsAndWearsByTwo() {
		ServerPlayerEntity player = Game.player(new ItemStack(Game.item("spike_sword")));
		LivingEntity mob = mob(player.field_70170_p);
		ItemStack sword = player.func_184586_b(Hand.MAIN_HAND);
		assertTrue(sword.func_77973_b().func_77644_a(sword, mob, player));
		EffectInstance poison = mob.func_70660_b(Effects.field_76436_u);
		// 60 ticks is three seconds at 20 ticks a second.
		assertEquals(60, poison.func_76459_b());
		assertEquals(1, poison.func_76458_c());
		// Two points of wear per hit, against one for the hammer below.
		assertEquals(2, sword.func_77952_i());
	}

	@Test
	void aSpikeSwordWornOutByTheProceduresWearIsUsedUp() {
		ServerPlayerEntity player = Game.player(new ItemStack(Game.item("spike_sword")));
		ItemStack sword = player.func_184586_b(Hand.MAIN_HAND);
		// Damage 98 plus the hit's 2 wears the sword out; the used-up stack is empty and reports
		// damage 0.
		sword.func_196085_b(98);
		sword.func_77973_b().func_77644_a(sword, mob(player.field_70170_p), player);
		assertTrue(sword.func_190926_b());
		assertEquals(0, sword.func_77952_i());
	}

	@Test
	void theHammerSlowsTheMobItHitsAndWearsByOne() {
		ServerPlayerEntity player = Game.player(new ItemStack(Game.item("hammer")));
		LivingEntity mob = mob(player.field_70170_p);
		ItemStack hammer = player.func_184586_b(Hand.MAIN_HAND);
		hammer.func_77973_b().func_77644_a(hammer, mob, player);
		assertEquals(60, mob.func_70660_b(Effects.field_76421_d).func_76459_b());
		assertEquals(1, hammer.func_77952_i());
	}

	@Test
	void eachArmourTickGivesThePiecesEffect() {
		// Stone below and air at the feet. A duration of only 1 tick means the effect lasts only
		// while each tick renews it.
		EffectInstance speed = wearing("speeding_leggings", Blocks.field_150348_b, Blocks.field_150350_a).func_70660_b(Effects.field_76424_c);
		assertEquals(1, speed.func_76459_b());
		assertEquals(1, speed.func_76458_c());
		assertFalse(speed.func_188418_e());
		assertTrue(wearing("spider_helmet", Blocks.field_150348_b, Blocks.field_150350_a).func_70644_a(Effects.field_76439_r));
	}

	@Test
	void skatesGiveSpeedOnIceAndNotOnStone() {
		// Each of three different blocks under the feet counts for the skates, while stone does
		// not.
		for (Block ice : new Block[] { Blocks.field_150432_aD, Blocks.field_150403_cj, Blocks.field_205164_gk })
			assertTrue(wearing("skates_boots", ice, Blocks.field_150350_a).func_70644_a(Effects.field_76424_c));
		assertFalse(wearing("skates_boots", Blocks.field_150348_b, Blocks.field_150350_a).func_70644_a(Effects.field_76424_c));
	}

	@Test
	void theGolemChestplateGivesFireResistanceWhileBurningOrInLavaOnly() {
		Effect fireResistance = Effects.field_76426_n;
		assertTrue(wearing("golem_chestplate", Blocks.field_150348_b, Blocks.field_150353_l).func_70644_a(fireResistance));
		assertFalse(wearing("golem_chestplate", Blocks.field_150348_b, Blocks.field_150350_a).func_70644_a(fireResistance));
		ServerPlayerEntity burning = Game.player(ItemStack.field_190927_a);
		burning.field_71071_by.field_70460_b.set(EquipmentSlotType.CHEST.func_188454_b(), new ItemStack(Game.item("golem_chestplate")));
		burning.func_70015_d(5);
		burning.func_70071_h_();
		assertTrue(burning.func_70644_a(fireResistance));
	}

	@Test
	void aMissingDependencyIsLoggedAndANullOneIsNot() {
		// Game.warnings returns what was logged while the call ran; with an empty map, the log
		// must name the missing world and must not mention x.
		String log = Game.warnings(() -> SkatesBootsTickEventProcedure.executeProcedure(new HashMap<>()));
		assertTrue(log.contains("Failed to load dependency world for procedure SkatesBootsTickEvent!"), log);
		assertFalse(log.contains("dependency x"), log);
		// A key that is present with a null value counts as supplied, so nothing is logged at all.
		assertEquals("", Game.warnings(() -> SkatesBootsTickEventProcedure.executeProcedure(Collections.singletonMap("world", null))));
	}

	@Test
	void aNonLivingEntityGetsNoEffect() {
		World world = new World(false);
		// There is no assertion, so the test passes as long as a non-living entity goes through
		// without an exception.
		SpeedingLeggingsTickEventProcedure.executeProcedure(
				Collections.singletonMap("entity", new ItemEntity(world, 0, 64, 0, new ItemStack(Items.field_151126_ay))));
	}

	/** The player releases the snegobur after right-clicking it. */
	private static ServerPlayerEntity release(ServerPlayerEntity player) {
		SNEGOBUR.func_77659_a(player.field_70170_p, player, Hand.MAIN_HAND);
		player.func_184597_cx();
		return player;
	}

	@Test
	void releasingTheSnegoburShootsASnowballAlongTheLook() {
		ServerPlayerEntity player = Game.player(new ItemStack(SNEGOBUR));
		player.func_184611_a(Hand.OFF_HAND, new ItemStack(Items.field_151126_ay, 2));
		// Yaw 30 and pitch −10 give a look of about (−0.492, 0.174, 0.853); times 3.4, that is x
		// −1.674 and y 0.590.
		player.field_70177_z = 30;
		player.field_70125_A = -10;
		release(player);
		// The first entity the world recorded is the shot.
		SnegoburItem.ArrowCustomEntity arrow = (SnegoburItem.ArrowCustomEntity) player.field_70170_p.entities.get(0);
		Vector3d look = player.func_70676_i(1).func_186678_a(3.4);
		assertEquals(look.field_72450_a, arrow.func_213322_ci().field_72450_a, 1e-5);
		assertEquals(look.field_72448_b, arrow.func_213322_ci().field_72448_b, 1e-5);
		assertEquals(5.1, arrow.func_70242_d());
		assertEquals(3, arrow.field_70256_ap);
		// One of the two off-hand snowballs is spent, and the snegobur wears by 1.
		assertEquals(1, player.func_184586_b(Hand.OFF_HAND).func_190916_E());
		assertEquals(1, player.func_184586_b(Hand.MAIN_HAND).func_77952_i());
		assertSame(Game.sound("block.snow.fall"), player.field_70170_p.playedSounds.get(0));
	}

	@Test
	void theSnegoburFindsASnowballAnywhereInTheInventoryAndClearsItsSlot() {
		ServerPlayerEntity player = Game.player(new ItemStack(SNEGOBUR));
		// Slot 7 of the main inventory, away from the hands, holds the only snowball.
		player.field_71071_by.field_70462_a.set(7, new ItemStack(Items.field_151126_ay));
		release(player);
		assertEquals(1, player.field_70170_p.entities.size());
		// The slot must hold the shared empty stack itself, not just any empty stack.
		assertSame(ItemStack.field_190927_a, player.field_71071_by.field_70462_a.get(7));
	}

	@Test
	void withoutSnowballsOnlyACreativePlayerShoots() {
		ServerPlayerEntity survival = release(Game.player(new ItemStack(SNEGOBUR)));
		assertTrue(survival.field_70170_p.entities.isEmpty());
		// Without ammunition, a survival player spawns nothing and the snegobur takes no wear.
		assertEquals(0, survival.func_184586_b(Hand.MAIN_HAND).func_77952_i());

		ServerPlayerEntity creative = Game.player(new ItemStack(SNEGOBUR));
		// Setting field_75098_d makes the player creative. With no snowball the shot still fires,
		// and only creative players may pick its arrow up.
		creative.field_71075_bZ.field_75098_d = true;
		release(creative);
		AbstractArrowEntity arrow = (AbstractArrowEntity) creative.field_70170_p.entities.get(0);
		assertEquals(AbstractArrowEntity.PickupStatus.CREATIVE_ONLY, arrow.field_70251_a);
	}

	@Test
	void theSnowballLeavesASnowLayerWhereItLiesAndHitMobsKeepNoArrow() {
		ServerPlayerEntity player = Game.player(ItemStack.field_190927_a);
		World world = player.field_70170_p;
		BlockPos stone = new BlockPos(0, 63, 0);
		world.func_175656_a(stone, Blocks.field_150348_b.func_176223_P());
		// This shoots directly with fixed power 1.7, damage 5.1 and 3, the same damage and third
		// value the release test expects, and skips the release step.
		SnegoburItem.ArrowCustomEntity arrow = SnegoburItem.shoot(world, player, new java.util.Random(), 1.7f, 5.1, 3);
		// Hitting the top of the stone leaves the stone unchanged; the snow appears later.
		arrow.func_230299_a_(new BlockRayTraceResult(new Vector3d(0.5, 64, 0.5), Direction.UP, stone, false));
		assertSame(Blocks.field_150348_b, world.func_180495_p(stone).func_177230_c());
		// The tick after landing puts a snow layer where the arrow lies and removes the arrow.
		arrow.func_70071_h_();
		BlockPos lying = new BlockPos(arrow.func_226277_ct_(), arrow.func_226278_cu_(), arrow.func_226281_cx_());
		assertSame(Blocks.field_150431_aC, world.func_180495_p(lying).func_177230_c());
		assertTrue(arrow.field_70128_L);

		LivingEntity mob = mob(world);
		// A hit on an entity must leave no arrow counted on the mob.
		SnegoburItem.shoot(world, player, new java.util.Random(), 1.7f, 5.1, 3).func_213868_a(new EntityRayTraceResult(mob));
		assertEquals(0, mob.func_85035_bI());
	}
}
