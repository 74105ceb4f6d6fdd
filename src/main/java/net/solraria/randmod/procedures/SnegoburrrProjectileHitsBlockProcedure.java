/*
 * When the projectile hits a block, takes the world and hit coordinates. If the position is free
 * per func_175623_d, it places the func_176223_P state of Blocks.field_150431_aC there. A missing
 * world or coordinate ends the call without change.
 */
package net.solraria.randmod.procedures;

import java.util.Map;

import net.minecraft.block.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.solraria.randmod.RandmodMod;

public class SnegoburrrProjectileHitsBlockProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		// The four checks stop at the first missing value; absent keys are warned about, null
		// values are not.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				RandmodMod.LOGGER.warn("Failed to load dependency world for procedure SnegoburrrProjectileHitsBlock!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				RandmodMod.LOGGER.warn("Failed to load dependency x for procedure SnegoburrrProjectileHitsBlock!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				RandmodMod.LOGGER.warn("Failed to load dependency y for procedure SnegoburrrProjectileHitsBlock!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				RandmodMod.LOGGER.warn("Failed to load dependency z for procedure SnegoburrrProjectileHitsBlock!");
			return;
		}
		World world = (World) dependencies.get("world");
		// Each coordinate is floored, so a hit at (2.7, 64.0, -0.2) targets block (2, 64, -1).
		BlockPos pos = new BlockPos((double) dependencies.get("x"), (double) dependencies.get("y"), (double) dependencies.get("z"));
		// A snow layer only where there is air.
		if (world.func_175623_d(pos))
			world.func_175656_a(pos, Blocks.field_150431_aC.func_176223_P());
	}

}
