/*
 * Registers one boots armor item built on an anonymous armor material. The ArmorItem reads the
 * material's per-slot tables, sound, repair stacks and name. The item goes into elements.items as
 * a supplier, so it is only constructed when that supplier runs. Its texture is chosen per render
 * slot.
 */
package net.solraria.randmod.item;

import net.minecraft.entity.Entity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;
import net.solraria.randmod.RandmodModElements;
import net.solraria.randmod.itemgroup.RandModItemGroup;

@RandmodModElements.ModElement.Tag
public class Double_bootsArmorItem extends RandmodModElements.ModElement {
	/**
	 * Forge assigns this field by reflection after an item with this registry name is registered;
	 * before that it reads null.
	 */
	@ObjectHolder("randmod:double_boots_armor_helmet")
	public static final Item helmet = null;
	@ObjectHolder("randmod:double_boots_armor_chestplate")
	public static final Item body = null;
	@ObjectHolder("randmod:double_boots_armor_leggings")
	public static final Item legs = null;
	@ObjectHolder("randmod:double_boots_armor_boots")
	public static final Item boots = null;

	public Double_bootsArmorItem(RandmodModElements instance) {
		super(instance, 5);
	}

	@Override
	public void initElements() {
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// Both tables are indexed by slot.func_188454_b(), so that index must lie in 0..3;
				// index 2 gives 16 * 15 = 240.
				return new int[] { 13, 15, 16, 11 }[slot.func_188454_b()] * 15;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				return new int[] { 3, 6, 5, 2 }[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 9;
			}

			public SoundEvent func_200899_b() {
				// A ResourceLocation with no namespace resolves in the minecraft namespace, so
				// this looks up a vanilla sound.
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.rabbit.jump"));
			}

			public Ingredient func_200898_c() {
				return Ingredient
						.func_193369_a(new ItemStack(Items.field_179556_br), new ItemStack(Items.field_179555_bs));
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "double_boots_armor";
			}

			public float func_200901_e() {
				return 0.0F;
			}

			@Override
			public float func_230304_f_() {
				return 0.0F;
			}
		};
		// Only the FEET-slot item is built here, and its registry name double_boots_armor_boots
		// matches the boots holder above.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET,
				new Item.Properties().func_200916_a(RandModItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Picks layer_2 only when rendering for the LEGS slot and layer_1 for every other
				// slot; FEET gives randmod:textures/models/armor/double_boots_layer_1.png.
				return "randmod:textures/models/armor/double_boots_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1")
						+ ".png";
			}
		}.setRegistryName("double_boots_armor_boots"));
	}
}
