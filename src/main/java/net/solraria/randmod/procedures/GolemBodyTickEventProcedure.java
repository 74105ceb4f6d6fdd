/*
 * Reads an entity from the dependency map and gives it a very short effect while either of two
 * entity checks holds, but only if it is a LivingEntity.
 */
package net.solraria.randmod.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.solraria.randmod.RandmodMod;

public class GolemBodyTickEventProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			// A present but null "entity" value returns silently; only a missing key logs the
			// warning.
			if (!dependencies.containsKey("entity"))
				RandmodMod.LOGGER.warn("Failed to load dependency entity for procedure GolemBodyTickEvent!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Duration 1 and amplifier 1, with both flags false, so the effect runs out almost at once
		// unless it is applied again.
		if ((entity.func_70027_ad() || entity.func_180799_ab()) && entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76426_n, 1, 1, false, false));
	}

}
