/*
 * On a hit with the sword, gives a living target Effects.field_76436_u for 60 ticks at amplifier
 * 1. It then applies one point of wear to the held stack through func_96631_a.
 */
package net.solraria.randmod.procedures;

import java.util.Map;
import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.solraria.randmod.RandmodMod;

public class SpikeSwordLivingEntityIsHitWithToolProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				RandmodMod.LOGGER.warn("Failed to load dependency entity for procedure SpikeSwordLivingEntityIsHitWithTool!");
			return;
		}
		// Both dependencies are required: without itemstack the method returns before any effect,
		// even for a living entity.
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				RandmodMod.LOGGER.warn("Failed to load dependency itemstack for procedure SpikeSwordLivingEntityIsHitWithTool!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76436_u, 60, 1));
		// One more point of wear; a stack that breaks is used up, as SnegoburItem wears its ammo.
		if (itemstack.func_96631_a(1, new Random(), null)) {
			// Runs only when func_96631_a returns true. Wear is applied whether or not the entity
			// was living, and a new Random is made on every call.
			itemstack.func_190918_g(1);
			itemstack.func_196085_b(0);
		}
	}

}
