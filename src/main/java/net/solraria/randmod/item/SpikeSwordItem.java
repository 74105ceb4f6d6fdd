/*
 * Registers one sword whose tier is an anonymous IItemTier of fixed numbers, with a single item
 * stack as its repair ingredient, and passes 3 and -3f to SwordItem. On every hit it still runs
 * the base handling first, then forwards the entity argument and the stack to
 * SpikeSwordLivingEntityIsHitWithToolProcedure. The sword object is made only when the supplier in
 * elements.items is invoked.
 */
package net.solraria.randmod.item;

import java.util.HashMap;
import java.util.Map;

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
import net.solraria.randmod.procedures.SpikeSwordLivingEntityIsHitWithToolProcedure;

@RandmodModElements.ModElement.Tag
public class SpikeSwordItem extends RandmodModElements.ModElement {
	@ObjectHolder("randmod:spike_sword")
	public static final Item item = null;

	public SpikeSwordItem(RandmodModElements instance) {
		super(instance, 12);

	}

	@Override
	public void initElements() {
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 100;
			}

			public float func_200928_b() {
				return 4f;
			}

			public float func_200929_c() {
				return 2f;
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
		}, 3, -3f, new Item.Properties().func_200916_a(RandModItemGroup.tab)) {
			@Override
			public boolean func_77644_a(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
				// The base result is kept and returned unchanged after the procedure, so nothing
				// the procedure does can change what this hit handler reports.
				boolean retval = super.func_77644_a(itemstack, entity, sourceentity);
				{
					// Only entity and itemstack go into the map; sourceentity is not passed on.
					Map<String, Object> dependencies = new HashMap<>();
					dependencies.put("entity", entity);
					dependencies.put("itemstack", itemstack);
					SpikeSwordLivingEntityIsHitWithToolProcedure.executeProcedure(dependencies);
				}
				return retval;
			}
		}.setRegistryName("spike_sword"));
	}
}
