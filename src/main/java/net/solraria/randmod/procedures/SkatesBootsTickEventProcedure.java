/*
 * On each tick of the boots, reads the world, the wearer's position and the wearer. It gives a
 * living wearer a one-tick effect when the block under its feet is one of three Blocks constants.
 * Any missing dependency ends the call before the world is touched.
 */
package net.solraria.randmod.procedures;

import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.solraria.randmod.RandmodMod;

public class SkatesBootsTickEventProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		// The five checks run in order and stop at the first null. The warning is logged only when
		// the key is absent, not when it maps to null.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				RandmodMod.LOGGER.warn("Failed to load dependency world for procedure SkatesBootsTickEvent!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				RandmodMod.LOGGER.warn("Failed to load dependency x for procedure SkatesBootsTickEvent!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				RandmodMod.LOGGER.warn("Failed to load dependency y for procedure SkatesBootsTickEvent!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				RandmodMod.LOGGER.warn("Failed to load dependency z for procedure SkatesBootsTickEvent!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				RandmodMod.LOGGER.warn("Failed to load dependency entity for procedure SkatesBootsTickEvent!");
			return;
		}
		World world = (World) dependencies.get("world");
		// A value that is not a Double fails this cast with a ClassCastException.
		double x = (double) dependencies.get("x");
		double y = (double) dependencies.get("y");
		double z = (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		// Speed only while the block under the wearer is ice, packed ice or blue ice.
		Block below = world.func_180495_p(new BlockPos(x, y - 1, z)).func_177230_c();
		// BlockPos floors each coordinate, so a wearer at (0.5, 64.0, -0.5) samples block (0, 63,
		// -1). The block is read even for a non-living entity, which then gets nothing. The
		// one-tick duration lets the effect lapse on the next tick the wearer is off those blocks.
		if ((below == Blocks.field_150432_aD || below == Blocks.field_150403_cj || below == Blocks.field_205164_gk) && entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76424_c, 1, 1, false, false));
	}

}
