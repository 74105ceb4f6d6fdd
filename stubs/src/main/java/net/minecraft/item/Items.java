// Stand-in of Minecraft 1.16.5 / Forge 36 (stubs/), not the game.
package net.minecraft.item;

/**
 * Plain Items; some game ones are subclasses.
 */
public class Items {
	public static final Item field_190931_a = new Item(new Item.Properties());
	public static final Item field_151042_j = new Item(new Item.Properties());
	public static final Item field_179556_br = new Item(new Item.Properties());
	public static final Item field_179555_bs = new Item(new Item.Properties());
	public static final Item field_151126_ay = new Item(new Item.Properties().func_200917_a(16));
}
