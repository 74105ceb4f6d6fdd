/*
 * Builds one armor material and registers only a boots item from it, although holders exist for
 * all four pieces. Each tick the boots are worn, the wearer's world, position and entity go into a
 * string-keyed map and are handed to SkatesBootsTickEventProcedure, which holds the actual skating
 * behaviour.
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
import net.solraria.randmod.procedures.SkatesBootsTickEventProcedure;

@RandmodModElements.ModElement.Tag
public class SkatesItem extends RandmodModElements.ModElement {
	@ObjectHolder("randmod:skates_helmet")
	public static final Item helmet = null;
	@ObjectHolder("randmod:skates_chestplate")
	public static final Item body = null;
	@ObjectHolder("randmod:skates_leggings")
	public static final Item legs = null;
	@ObjectHolder("randmod:skates_boots")
	public static final Item boots = null;
	public SkatesItem(RandmodModElements instance) {
		super(instance, 106);
	}

	@Override
	public void initElements() {
		// Per-slot arrays are read by slot index, with feet first and head last. For the boots
		// (index 0), durability is 13 × 25 = 325 and protection is 3.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 25;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				return new int[]{3, 5, 6, 2}[slot.func_188454_b()];
			}

			// Enchantability of 9, with zero toughness and zero knockback resistance returned
			// further down.
			public int func_200900_a() {
				return 9;
			}

			public SoundEvent func_200899_b() {
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			public Ingredient func_200898_c() {
				return Ingredient.field_193370_a;
			}

			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				// This name is used for the material's default armor textures, but getArmorTexture
				// below overrides the path for the boots.
				return "skates";
			}

			public float func_200901_e() {
				return 0f;
			}

			@Override
			public float func_230304_f_() {
				return 0f;
			}
		};
				elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(RandModItemGroup.tab)) {
					@Override
					public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
						// Only the leggings slot uses layer 2; the boots, being FEET, always get
						// the layer 1 texture.
						return "randmod:textures/models/armor/skatesarmor_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
					}

					// Runs once per tick while the boots are worn. It sends a fresh map each time,
					// so the procedure must read the keys "world", "x", "y", "z" and "entity"
					// exactly as spelled here.
					public void onArmorTick(ItemStack itemstack, World world, PlayerEntity entity) {
						double x = entity.func_226277_ct_();
						double y = entity.func_226278_cu_();
						double z = entity.func_226281_cx_();
						{
							Map<String, Object> dependencies = new HashMap<>();
							dependencies.put("world", world);
							dependencies.put("x", x);
							dependencies.put("y", y);
							dependencies.put("z", z);
							dependencies.put("entity", entity);
							SkatesBootsTickEventProcedure.executeProcedure(dependencies);
						}
					}
				}.setRegistryName("skates_boots"));
	}
}
