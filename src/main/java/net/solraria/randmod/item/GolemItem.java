/*
 * Registers a chest armor piece built on an anonymous material and runs
 * GolemBodyTickEventProcedure on every tick a player wears it. The procedure gets its input as a
 * map with one key, "entity", holding the wearing player. The material supplies the per-slot
 * tables, a vanilla iron golem sound and the texture name "golem".
 */
package net.solraria.randmod.item;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;
import net.solraria.randmod.RandmodModElements;
import net.solraria.randmod.itemgroup.RandModItemGroup;
import net.solraria.randmod.procedures.GolemBodyTickEventProcedure;

@RandmodModElements.ModElement.Tag
public class GolemItem extends RandmodModElements.ModElement {
	@ObjectHolder("randmod:golem_helmet")
	public static final Item helmet = null;
	@ObjectHolder("randmod:golem_chestplate")
	public static final Item body = null;
	@ObjectHolder("randmod:golem_leggings")
	public static final Item legs = null;
	@ObjectHolder("randmod:golem_boots")
	public static final Item boots = null;

	public GolemItem(RandmodModElements instance) {
		super(instance, 15);
	}

	@Override
	public void initElements() {
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// Per-slot table times 25, indexed by slot.func_188454_b(), which must be 0..3;
				// for index 2 this is 16 * 25 = 400.
				return new int[] { 13, 15, 16, 11 }[slot.func_188454_b()] * 25;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				return new int[] { 2, 5, 9, 2 }[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 10;
			}

			public SoundEvent func_200899_b() {
				// An unnamespaced location, so this resolves in the minecraft namespace.
				return ForgeRegistries.SOUND_EVENTS
						.getValue(new ResourceLocation("entity.iron_golem.damage"));
			}

			public Ingredient func_200898_c() {
				return Ingredient.field_193370_a;
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "golem";
			}

			public float func_200901_e() {
				return 2f;
			}

			@Override
			public float func_230304_f_() {
				return 0.5f;
			}
		};
		// Only the CHEST-slot item is built; its registry name golem_chestplate matches the body
		// holder above.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST,
				new Item.Properties().func_200916_a(RandModItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Uses layer_2 only for the LEGS slot, so this chest piece renders from
				// golem_armor_layer_1.png.
				return "randmod:textures/models/armor/golem_armor_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1")
						+ ".png";
			}

			// Forge calls this each tick while the item sits in a player's armor slot. The stream
			// collect builds a fresh HashMap on each call, holding only "entity" mapped to the
			// player, which is the key the procedure is handed.
			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				GolemBodyTickEventProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
						.collect(HashMap::new, (map, entry) -> map.put(entry.getKey(), entry.getValue()), Map::putAll));
			}
		}.setRegistryName("golem_chestplate"));
	}
}
