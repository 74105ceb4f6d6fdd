/*
 * Defines a single drinkable cup item that stacks to one and restores a small amount of food. When
 * the drink finishes, it gives back the separate cup item from OakcupItem. That cup replaces the
 * used stack when the stack has run out; otherwise it goes into a non-creative player's inventory,
 * or is dropped when the inventory is full.
 */
package net.solraria.randmod.item;

import net.minecraft.block.BlockState;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.item.UseAction;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;
import net.solraria.randmod.RandmodModElements;
import net.solraria.randmod.itemgroup.RandModItemGroup;

@RandmodModElements.ModElement.Tag
public class OakwatercupItem extends RandmodModElements.ModElement {
	@ObjectHolder("randmod:oakwatercup")
	public static final Item item = null;
	public OakwatercupItem(RandmodModElements instance) {
		super(instance, 118);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}
	public static class ItemCustom extends Item {
		public ItemCustom() {
			// One item per stack means a survival player's stack empties after one drink, so the
			// branch below that returns the empty cup is the usual path.
			super(new Item.Properties().func_200916_a(RandModItemGroup.tab).func_200917_a(1).func_208103_a(Rarity.COMMON)

					.func_221540_a((new Food.Builder()).func_221456_a(1).func_221454_a(0.3f).func_221453_d())

			);
			setRegistryName("oakwatercup");
		}

		@Override

		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.DRINK;
		}

		@Override
		public SoundEvent func_225519_S__() {
			return SoundEvents.field_187664_bz;
		}

		@Override
		public int func_77619_b() {
			return 0;
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			return 32;
		}

		@Override
		public float func_150893_a(ItemStack itemstack, BlockState blockstate) {
			return 1F;
		}
		@Override
		public ItemStack func_77654_b(ItemStack itemstack, World world, LivingEntity entity) {
			// The returned cup is built before the base call so it exists whatever that call does
			// to the stack.
			ItemStack retval  = new ItemStack(OakcupItem.item);
			super.func_77654_b(itemstack, world, entity);
			// When the base handling has used up the stack, the empty cup takes its place in the
			// hand.
			if (itemstack.func_190926_b()) {
				return retval;
			} else {
				if (entity instanceof PlayerEntity) {
					PlayerEntity player = (PlayerEntity) entity;
					// Creative players get no cup back; for others, a cup that does not fit into
					// the inventory is dropped into the world.
					if (!player.func_184812_l_() && !player.field_71071_by.func_70441_a(retval)) {
						player.func_71019_a(retval, false);
					}
				}

				return itemstack;
			}
		}
	}
}
