// Stand-in of Minecraft 1.16.5 / Forge 36 (stubs/), not the game.
package net.minecraft.block;

import net.minecraft.item.IItemProvider;
import net.minecraft.item.Item;
import net.minecraft.item.Items;

public class Block implements IItemProvider {
	private final BlockState defaultState = new BlockState(this);

	public BlockState func_176223_P() {
		return defaultState;
	}

	// No block of the stand-in has an item of its own.
	@Override
	public Item func_199767_j() {
		return Items.field_190931_a;
	}
}
