/*
 * Registers a food item in the mod's tab, with a stack argument of 64, rarity COMMON and
 * Food.Builder values 4 and 1f. Each override returns a fixed value regardless of the stack or
 * block state passed in.
 */
package net.solraria.randmod.item;

import net.minecraft.block.BlockState;
import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraftforge.registries.ObjectHolder;
import net.solraria.randmod.RandmodModElements;
import net.solraria.randmod.itemgroup.RandModItemGroup;

@RandmodModElements.ModElement.Tag
public class IcecreamItem extends RandmodModElements.ModElement {
	@ObjectHolder("randmod:icecream")
	public static final Item item = null;

	public IcecreamItem(RandmodModElements instance) {
		super(instance, 28);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new IcecreamItem.ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(RandModItemGroup.tab).func_200917_a(64)
					.func_208103_a(Rarity.COMMON)
					.func_221540_a((new Food.Builder()).func_221456_a(4).func_221454_a(1f).func_221453_d()));
			setRegistryName("icecream");
		}

		@Override
		public int func_77619_b() {
			return 0;
		}

		/**
		 * Returns 32 for every stack, the same as MeltedChocolateItem, while MilkshaikItem returns
		 * 3.
		 */
		@Override
		public int func_77626_a(ItemStack itemstack) {
			return 32;
		}

		@Override
		public float func_150893_a(ItemStack itemstack, BlockState blockstate) {
			return 1F;
		}
	}
}
