/*
 * Contributes the oakcup item, built by a supplier in RandModItemGroup.tab with 64 and
 * Rarity.COMMON. The holder field gives other code the registered instance.
 */
package net.solraria.randmod.item;

import net.minecraft.item.Item;
import net.minecraft.item.Rarity;
import net.minecraftforge.registries.ObjectHolder;
import net.solraria.randmod.RandmodModElements;
import net.solraria.randmod.itemgroup.RandModItemGroup;

@RandmodModElements.ModElement.Tag
public class OakcupItem extends RandmodModElements.ModElement {
	/**
	 * Null until registration; the oak water cup tests compare the cup they get back against this
	 * field.
	 */
	@ObjectHolder("randmod:oakcup")
	public static final Item item = null;

	public OakcupItem(RandmodModElements instance) {
		// sortid 117 is the lowest of the elements here, so its supplier runs first.
		super(instance, 117);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new OakcupItem.ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(RandModItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON));
			setRegistryName("oakcup");
		}
	}
}
