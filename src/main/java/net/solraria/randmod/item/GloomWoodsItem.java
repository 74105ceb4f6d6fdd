/*
 * Registers a single music disc item in the mod's tab with rarity RARE, whose sound is fetched
 * from RandmodModElements.sounds under randmod:gloomwoods.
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
public class GloomWoodsItem extends RandmodModElements.ModElement {
	@ObjectHolder("randmod:gloom_woods")
	public static final Item item = null;

	public GloomWoodsItem(RandmodModElements instance) {
		super(instance, 79);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new GloomWoodsItem.MusicDiscItemCustom());
	}

	public static class MusicDiscItemCustom extends MusicDiscItem {
		public MusicDiscItemCustom() {
			// The sound lookup runs only when the supplier in initElements fires, so the entry
			// must already be in that map by then.
			super(0, RandmodModElements.sounds.get(new ResourceLocation("randmod:gloomwoods")),
					new Item.Properties().func_200916_a(RandModItemGroup.tab).func_200917_a(1)
							.func_208103_a(Rarity.RARE));
			setRegistryName("gloom_woods");
		}
	}
}
