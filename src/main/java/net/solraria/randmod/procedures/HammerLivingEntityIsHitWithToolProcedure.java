/*
 * On a tool hit, gives a living struck entity an EffectInstance of Effects.field_76421_d for 60
 * ticks, 3 seconds at 20 ticks a second, at amplifier 1, which is level II.
 */
package net.solraria.randmod.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.solraria.randmod.RandmodMod;

public class HammerLivingEntityIsHitWithToolProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key present with a null value returns silently; only an absent key is logged.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				RandmodMod.LOGGER.warn("Failed to load dependency entity for procedure HammerLivingEntityIsHitWithTool!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76421_d, 60, 1));
	}

}
