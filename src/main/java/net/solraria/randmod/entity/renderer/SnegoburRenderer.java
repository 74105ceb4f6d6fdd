/*
 * On ModelRegistryEvent, registers a SpriteRenderer for SnegoburItem.arrow, built from the render
 * manager and Minecraft.func_71410_x().func_175599_af(). registerModels is an instance method, so
 * an instance of ModelRegisterHandler must be on the event bus for the registration to happen.
 */
package net.solraria.randmod.entity.renderer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.solraria.randmod.item.SnegoburItem;

@OnlyIn(Dist.CLIENT)
public class SnegoburRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(SnegoburItem.arrow,
					renderManager -> new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af()));
		}
	}
}
