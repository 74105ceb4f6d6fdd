/*
 * Registers a single rare music disc named tulips in the mod's tab. Its sound is taken from
 * RandmodModElements.sounds under "randmod:tulips" when the supplier builds the disc, so that
 * entry must already be in the map by then.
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
public class TulipsItem extends RandmodModElements.ModElement {
	@ObjectHolder("randmod:tulips")
	public static final Item item = null;

	public TulipsItem(RandmodModElements instance) {
		super(instance, 80);

	}

	@Override
	public void initElements() {
		elements.items.add(() -> new MusicDiscItemCustom());
	}

	public static class MusicDiscItemCustom extends MusicDiscItem {
		public MusicDiscItemCustom() {
			// The leading 0 is the comparator signal value that MusicDiscItem reports for this
			// disc.
			super(0, RandmodModElements.sounds.get(new ResourceLocation("randmod:tulips")), new Item.Properties().func_200916_a(RandModItemGroup.tab).func_200917_a(1).func_208103_a(Rarity.RARE));
			setRegistryName("tulips");
		}


	}
}
