// Stand-in of Minecraft 1.16.5 / Forge 36 (stubs/), not the game.
package net.minecraftforge.registries;

import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;

/**
 * ITEMS and ENTITIES start without vanilla entries here, and SOUND_EVENTS holds only the seven
 * sounds added below.
 */
public class ForgeRegistries {
	public static final IForgeRegistry<Item> ITEMS = new ForgeRegistry<>();
	public static final IForgeRegistry<EntityType<?>> ENTITIES = new ForgeRegistry<>();
	public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = new ForgeRegistry<>();

	static {
		SOUND_EVENTS.register(SoundEvents.field_187664_bz.setRegistryName(SoundEvents.field_187664_bz.func_187503_a()));
		for (String id : new String[] { "entity.rabbit.jump", "item.armor.equip_elytra", "entity.spider.death",
				"entity.iron_golem.damage", "block.netherite_block.break", "block.snow.fall" }) {
			ResourceLocation name = new ResourceLocation(id);
			SOUND_EVENTS.register(new SoundEvent(name).setRegistryName(name));
		}
	}
}
