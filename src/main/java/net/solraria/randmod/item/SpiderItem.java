/*
 * Registers one head-slot armor item built on an anonymous armor material, and creates it only
 * when the supplier added to elements.items is invoked. Each tick the piece is worn, it runs the
 * base armor tick and then hands the wearing player to SpiderHelmetTickEventProcedure under the
 * key "entity". The four static fields are filled by the registry through their ObjectHolder
 * names, not by this code.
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
import net.solraria.randmod.procedures.SpiderHelmetTickEventProcedure;

@RandmodModElements.ModElement.Tag
public class SpiderItem extends RandmodModElements.ModElement {
	@ObjectHolder("randmod:spider_helmet")
	public static final Item helmet = null;
	@ObjectHolder("randmod:spider_chestplate")
	public static final Item body = null;
	@ObjectHolder("randmod:spider_leggings")
	public static final Item legs = null;
	@ObjectHolder("randmod:spider_boots")
	public static final Item boots = null;

	public SpiderItem(RandmodModElements instance) {
		super(instance, 13);

	}

	@Override
	public void initElements() {
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// The slot's index picks one of four base values, which is then multiplied by 25,
				// so the index must be 0 to 3; index 3 gives 11 * 25 = 275.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 25;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Same index lookup without scaling, e.g. index 2 gives 6.
				return new int[]{2, 5, 6, 2}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 9;
			}

			public SoundEvent func_200899_b() {
				// The name has no namespace, so ResourceLocation resolves it under minecraft.
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.spider.death"));
			}

			public Ingredient func_200898_c() {
				return Ingredient.field_193370_a;
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "spider";
			}

			public float func_200901_e() {
				return 0;
			}

			public float func_230304_f_() {
				return 0;
			}
		};
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(RandModItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Only the legs slot uses layer 2; every other slot, including the head slot this
				// item is made for, gets spider_armor_layer_1.png.
				return "randmod:textures/models/armor/spider_armor_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}

			@Override
			public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
				// Base behaviour runs before the procedure, so the procedure sees the state it
				// leaves behind.
				super.onArmorTick(itemstack, world, entity);
				{
					// A fresh map is built each tick, and the procedure gets its input only
					// through the key "entity".
					Map<String, Object> dependencies = new HashMap<>();
					dependencies.put("entity", entity);
					SpiderHelmetTickEventProcedure.executeProcedure(dependencies);
				}
			}
		}.setRegistryName("spider_helmet"));

	}
}
