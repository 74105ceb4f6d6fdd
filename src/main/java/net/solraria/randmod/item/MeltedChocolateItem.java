/*
 * Registers a food item with Food.Builder values 1 and 0.3f, a stack argument of 64 and rarity
 * COMMON. It is used with the DRINK action and plays a fixed vanilla sound. Otherwise its
 * overrides mirror IcecreamItem.
 */
package net.solraria.randmod.item;

import net.minecraft.block.BlockState;
import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.item.UseAction;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraftforge.registries.ObjectHolder;
import net.solraria.randmod.RandmodModElements;
import net.solraria.randmod.itemgroup.RandModItemGroup;

@RandmodModElements.ModElement.Tag
public class MeltedChocolateItem extends RandmodModElements.ModElement {
	@ObjectHolder("randmod:melted_chocolate")
	public static final Item item = null;

	public MeltedChocolateItem(RandmodModElements instance) {
		super(instance, 49);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new MeltedChocolateItem.ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(RandModItemGroup.tab).func_200917_a(64)
					.func_208103_a(Rarity.COMMON)
					.func_221540_a((new Food.Builder()).func_221456_a(1).func_221454_a(0.3f).func_221453_d()));
			setRegistryName("melted_chocolate");
		}

		/**
		 * Returning DRINK gives it the drinking use animation rather than the eating one food
		 * items get by default.
		 */
		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.DRINK;
		}

		/**
		 * Returns the same fixed vanilla sound for every use, the same field MilkshaikItem
		 * returns.
		 */
		@Override
		public SoundEvent func_225519_S__() {
			return SoundEvents.field_187664_bz;
		}

		@Override
		public int func_77619_b() {
			return 0;
		}

		/**
		 * A constant 32 for any stack; the argument is ignored.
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
