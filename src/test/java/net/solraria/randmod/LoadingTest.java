/*
 * Checks what the launcher registered under the randmod namespace for items, entity types and
 * sounds. It also checks that the static holder fields in the element classes point at those
 * registrations, or stay null where no such name exists.
 */
package net.solraria.randmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.Arrays;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.solraria.randmod.entity.BossOfDarkEntity;
import net.solraria.randmod.item.*;

class LoadingTest {
	private static Set<String> randmod(IForgeRegistry<?> registry) {
		// Keeps keys whose func_110624_b is "randmod" and collects their func_110623_a values into
		// a TreeSet. The comparison therefore ignores order, and a name counts once.
		return registry.getKeys().stream().filter(key -> key.func_110624_b().equals("randmod")).map(ResourceLocation::func_110623_a)
				.collect(Collectors.toCollection(TreeSet::new));
	}

	@Test
	void theLauncherRegistersEveryItemEntityTypeAndSoundUnderRandmod() {
		// A single lookup fails fast before the whole-set comparisons.
		assertNotNull(Game.item("icecream"));
		// Exactly 18 item names; any extra or missing item fails the equality.
		assertEquals(new TreeSet<>(Arrays.asList("darknessstar", "double_boots_armor_boots", "gloom_woods", "golem_chestplate", "hammer",
				"icecream", "melted_chocolate", "milkshaik", "netherithe_shield", "oakcup", "oakwatercup", "skates_boots", "snegobur",
				"speeding_leggings", "spider_helmet", "spike_sword", "tulips", "up_stairs")), randmod(ForgeRegistries.ITEMS));
		assertEquals(new TreeSet<>(Arrays.asList("boss_of_dark", "projectile_netherithe_shield", "projectile_snegobur", "skeleton_ravanger",
				"stone_golem")), randmod(ForgeRegistries.ENTITIES));
		// Sound names come from the ids in RandmodModElements's static map, not from the disc item
		// names.
		assertEquals(new TreeSet<>(Arrays.asList("gloomwoods", "tulips", "upstairs")), randmod(ForgeRegistries.SOUND_EVENTS));
	}

	@Test
	void theHoldersPointAtTheRegisteredObjectsAndStayNullForNamesNotRegistered() {
		assertSame(Game.item("icecream"), IcecreamItem.item);
		assertSame(Game.item("spider_helmet"), SpiderItem.helmet);
		assertSame(Game.item("golem_chestplate"), GolemItem.body);
		assertSame(Game.item("skates_boots"), SkatesItem.boots);
		assertSame(Game.item("speeding_leggings"), SpeedingItem.legs);
		assertSame(Game.item("double_boots_armor_boots"), Double_bootsArmorItem.boots);
		assertSame(Game.item("darknessstar"), DarknessstarItem.item);
		assertSame(Game.item("oakcup"), OakcupItem.item);
		assertSame(Game.item("up_stairs"), UpStairsItem.item);
		assertSame(Game.entity("projectile_snegobur"), SnegoburItem.arrow);
		assertSame(Game.entity("boss_of_dark"), BossOfDarkEntity.entity);
		// No item is registered under these fields' names, so their holders must still be null.
		assertNull(SpiderItem.body);
		assertNull(Double_bootsArmorItem.helmet);
	}
}
