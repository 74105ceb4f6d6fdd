/*
 * Creates the mod's creative tab and stores it in the static field tab, which item suppliers
 * elsewhere read when they build their items. initElements must therefore run before any of those
 * suppliers. The tab shows a DarknessstarItem.item stack as its icon and has no search bar.
 */
package net.solraria.randmod.itemgroup;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.solraria.randmod.RandmodModElements;
import net.solraria.randmod.item.DarknessstarItem;

@RandmodModElements.ModElement.Tag
public class RandModItemGroup extends RandmodModElements.ModElement {
	/**
	 * Null until initElements runs, and replaced by a new tab on each call.
	 */
	public static ItemGroup tab;

	public RandModItemGroup(RandmodModElements instance) {
		super(instance, 124);

	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabrand_mod") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				// Built lazily on the client. It needs DarknessstarItem.item to be filled by
				// then.
				return new ItemStack(DarknessstarItem.item);
			}

			@OnlyIn(Dist.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		};
	}

}
