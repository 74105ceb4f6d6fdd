/*
 * Registers a hammer as a SwordItem on an anonymous tool tier whose repair ingredient is a single
 * vanilla item stack. Its hit handler is overridden so every hit also runs
 * HammerLivingEntityIsHitWithToolProcedure.
 */
package net.solraria.randmod.item;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.entity.LivingEntity;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;
import net.solraria.randmod.RandmodModElements;
import net.solraria.randmod.itemgroup.RandModItemGroup;
import net.solraria.randmod.procedures.HammerLivingEntityIsHitWithToolProcedure;

@RandmodModElements.ModElement.Tag
public class HammerItem extends RandmodModElements.ModElement {
	@ObjectHolder("randmod:hammer")
	public static final Item item = null;

	public HammerItem(RandmodModElements instance) {
		super(instance, 110);
	}

	@Override
	public void initElements() {
		// The tier returns fixed constants. The 3 and -3.8f passed after it are SwordItem's own
		// damage and speed arguments, applied on top of this tier.
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 1561;
			}

			public float func_200928_b() {
				return 4f;
			}

			public float func_200929_c() {
				return 10f;
			}

			public int func_200925_d() {
				return 1;
			}

			public int func_200927_e() {
				return 2;
			}

			public Ingredient func_200924_f() {
				return Ingredient.func_193369_a(new ItemStack(Items.field_151042_j));
			}
		}, 3, -3.8f, new Item.Properties().func_200916_a(RandModItemGroup.tab)) {
			@Override
			public boolean func_77644_a(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
				// The parent's hit handling runs first and its result is returned unchanged, so
				// the procedure adds an effect without altering what the caller receives.
				boolean retval = super.func_77644_a(itemstack, entity, sourceentity);
				// The map holds only the key "entity", bound to the first LivingEntity argument,
				// not to sourceentity.
				HammerLivingEntityIsHitWithToolProcedure
						.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
								.collect(HashMap::new, (map, entry) -> map.put(entry.getKey(), entry.getValue()), Map::putAll));
				return retval;
			}
		}.setRegistryName("hammer"));
	}
}
