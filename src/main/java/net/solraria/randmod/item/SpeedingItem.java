/*
 * Builds one armor material and registers only a leggings item from it, although holders exist for
 * all four pieces. Every tick the leggings are worn, the wearer is put into a string-keyed map
 * under "entity" and passed to SpeedingLeggingsTickEventProcedure, which carries the actual
 * behaviour. Unlike the boots-style items, no world or position is passed along.
 */
package net.solraria.randmod.item;

import java.util.HashMap;
import java.util.Map;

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
import net.solraria.randmod.procedures.SpeedingLeggingsTickEventProcedure;

@RandmodModElements.ModElement.Tag
public class SpeedingItem extends RandmodModElements.ModElement {
	@ObjectHolder("randmod:speeding_helmet")
	public static final Item helmet = null;
	@ObjectHolder("randmod:speeding_chestplate")
	public static final Item body = null;
	@ObjectHolder("randmod:speeding_leggings")
	public static final Item legs = null;
	@ObjectHolder("randmod:speeding_boots")
	public static final Item boots = null;
	public SpeedingItem(RandmodModElements instance) {
		super(instance, 18);
	}

	@Override
	public void initElements() {
		// Arrays are read by slot index, feet first. For leggings (index 1), durability is 15 × 25
		// = 375 and protection is 5.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 25;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				return new int[]{2, 5, 6, 2}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 9;
			}

			public SoundEvent func_200899_b() {
				// Putting the leggings on plays the elytra equip sound, looked up in Forge's sound
				// registry.
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_elytra"));
			}

			public Ingredient func_200898_c() {
				return Ingredient.field_193370_a;
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "speeding";
			}

			// Toughness 2, with zero knockback resistance.
			public float func_200901_e() {
				return 2f;
			}

			@Override
			public float func_230304_f_() {
				return 0f;
			}
		};
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(RandModItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// The leggings slot always takes the layer 2 texture; other slots would fall back
				// to layer 1.
				return ("randmod:textures/models/armor/speeding_armor_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png");
			}

			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				{
					Map<String, Object> dependencies = new HashMap<>();
					dependencies.put("entity", entity);
					SpeedingLeggingsTickEventProcedure.executeProcedure(dependencies);
				}
			}
		}.setRegistryName("speeding_leggings"));
	}
}
