// Stand-in of Minecraft 1.16.5 / Forge 36 (stubs/), not the game.
package net.minecraft.block;

/**
 * Bare blocks, lacking the game's per-block properties.
 */
public class Blocks {
	public static final Block field_150350_a = new Block();
	public static final Block field_150348_b = new Block();
	public static final Block field_150353_l = new Block();
	public static final Block field_150432_aD = new Block();
	public static final Block field_150403_cj = new Block();
	public static final Block field_205164_gk = new Block();
	public static final Block field_150431_aC = new Block();
}
