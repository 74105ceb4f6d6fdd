/*
 * Entry point for the mod with id "randmod". Building it builds every tagged element, and those
 * elements fill the item and entity supplier lists. The three registry handlers then turn those
 * lists and the static sound map into registrations.
 */
package net.solraria.randmod;

import java.util.function.Supplier;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("randmod")
public class RandmodMod {
	public static final Logger LOGGER = LogManager.getLogger(RandmodMod.class);
	private final RandmodModElements elements;

	public RandmodMod() {
		// Must come before the bus registration: the element constructors run here, so the lists
		// are full before any registry event reaches this instance.
		elements = new RandmodModElements();
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void registerItems(RegistryEvent.Register<Item> event) {
		// Each supplier is called once per event; for items every call builds a fresh ItemCustom,
		// and the array keeps the list's sortid order.
		event.getRegistry().registerAll(elements.items.stream().map(Supplier::get).toArray(Item[]::new));
	}

	@SubscribeEvent
	public void registerEntities(RegistryEvent.Register<EntityType<?>> event) {
		event.getRegistry().registerAll(elements.entities.stream().map(Supplier::get).toArray(EntityType<?>[]::new));
	}

	@SubscribeEvent
	public void registerSounds(RegistryEvent.Register<SoundEvent> event) {
		// Each SoundEvent is named with its map key before it is registered; the HashMap gives no
		// fixed order.
		RandmodModElements.sounds.forEach((location, sound) -> event.getRegistry().register(sound.setRegistryName(location)));
	}
}
