/*
 * Registers a single rare music disc named up_stairs in the mod's tab. Its sound is looked up in
 * RandmodModElements.sounds only when the supplier builds the disc, so that entry must exist by
 * then.
 */
package net.solraria.randmod.item;

import net.minecraft.item.Item;
import net.minecraft.item.MusicDiscItem;
import net.minecraft.item.Rarity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ObjectHolder;
import net.solraria.randmod.RandmodModElements;
import net.solraria.randmod.itemgroup.RandModItemGroup;

@RandmodModElements.ModElement.Tag
public class UpStairsItem extends RandmodModElements.ModElement {
	@ObjectHolder("randmod:up_stairs")
	public static final Item item = null;

	public UpStairsItem(RandmodModElements instance) {
		super(instance, 82);

	}

	@Override
	public void initElements() {
		elements.items.add(() -> new MusicDiscItemCustom());
	}

	public static class MusicDiscItemCustom extends MusicDiscItem {
		public MusicDiscItemCustom() {
			// The sound key is "randmod:upstairs", without the underscore the registry name has,
			// so the two must be kept apart when renaming.
			super(0, RandmodModElements.sounds.get(new ResourceLocation("randmod:upstairs")), new Item.Properties().func_200916_a(RandModItemGroup.tab).func_200917_a(1).func_208103_a(Rarity.RARE));
			setRegistryName("up_stairs");
		}


	}
}
