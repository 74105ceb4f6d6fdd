/*
 * On each helmet tick, gives a living wearer a one-tick Effects.field_76439_r effect. A non-living
 * entity gets nothing.
 */
package net.solraria.randmod.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.solraria.randmod.RandmodMod;

public class SpiderHelmetTickEventProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		// Null values return quietly; an absent key is also logged as a warning.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				RandmodMod.LOGGER.warn("Failed to load dependency entity for procedure SpiderHelmetTickEvent!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Renewed every armour tick: duration 1 tick, amplifier 1, no particles.
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76439_r, 1, 1, false, false));
	}

}
