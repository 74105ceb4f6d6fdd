/*
 * Supplies the stone_golem mob type to the shared entity list. The EntityType exists from the
 * moment the class loads, initElements only queues a supplier returning it, and the subscribed
 * handler stores default monster attributes for it. The constructor also puts its renderer's model
 * handler on the mod bus.
 */
package net.solraria.randmod.entity;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.network.IPacket;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.solraria.randmod.RandmodModElements;
import net.solraria.randmod.entity.renderer.StoneGolemRenderer;

@RandmodModElements.ModElement.Tag
public class StoneGolemEntity extends RandmodModElements.ModElement {
	// Sized to its model: 12 px wide and 14 px from the feet to the top of the head.
	public static EntityType entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
			.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(CustomEntity::new)
			.func_220321_a(0.75f, 0.9f)).func_206830_a("stone_golem").setRegistryName("stone_golem");

	public StoneGolemEntity(RandmodModElements instance) {
		// sortid 128 is the highest of the elements here, so its supplier is added last.
		super(instance, 128);
		FMLJavaModLoadingContext.get().getModEventBus().register(new StoneGolemRenderer.ModelRegisterHandler());
		// Subscribes this instance on the mod bus, where the attribute event for this type is
		// delivered.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		elements.entities.add(() -> entity);
	}

	// Minecraft spawns no mob without attributes: this one gets a monster's defaults.
	@SubscribeEvent
	public void addAttributes(EntityAttributeCreationEvent event) {
		// func_233813_a_ is applied to the builder from func_234295_eP_, and the result is stored
		// against this type.
		event.put(entity, MonsterEntity.func_234295_eP_().func_233813_a_());
	}

	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Client-side path; the packet is not read.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}
	}
}
