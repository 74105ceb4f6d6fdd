/*
 * Test support that boots the mod through Forge's launcher once, on first use of the class. It
 * offers registry lookups, a player factory and a log capture for RandmodMod.LOGGER.
 */
package net.solraria.randmod;

import java.io.StringWriter;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.core.Logger;
import org.apache.logging.log4j.core.appender.WriterAppender;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.fml.loading.Launcher;
import net.minecraftforge.registries.ForgeRegistries;

/** Test helper: the mod as the launcher loads it, and a server world with a player in it. */
final class Game {
	static {
		try {
			Launcher.load();
		} catch (Exception e) {
			// A load failure makes class initialisation fail, so every test touching Game errors
			// out instead of running against empty registries.
			throw new IllegalStateException(e);
		}
	}

	static Item item(String name) {
		return ForgeRegistries.ITEMS.getValue(new ResourceLocation("randmod", name));
	}

	static EntityType<?> entity(String name) {
		return ForgeRegistries.ENTITIES.getValue(new ResourceLocation("randmod", name));
	}

	static SoundEvent sound(String id) {
		// Takes a full id such as "randmod:tulips"; an id without a namespace, like
		// block.netherite_block.break, resolves under minecraft.
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(id));
	}

	static ServerPlayerEntity player(ItemStack mainHand) {
		ServerPlayerEntity player = new ServerPlayerEntity(new World(false));
		// Every player starts at (0.5, 64, 0.5) in its own new World, so entities and sounds from
		// one player never show up in another's world.
		player.func_70107_b(0.5, 64, 0.5);
		player.func_184611_a(Hand.MAIN_HAND, mainHand);
		return player;
	}

	/** What RandmodMod.LOGGER warns while the action runs. */
	static String warnings(Runnable action) {
		StringWriter log = new StringWriter();
		WriterAppender appender = WriterAppender.createAppender(null, null, log, "test", false, true);
		appender.start();
		Logger logger = (Logger) RandmodMod.LOGGER;
		Level level = logger.getLevel();
		logger.addAppender(appender);
		// WARN lets warnings through whatever the logger's level was. The finally block restores
		// that level and detaches the appender even if the action throws.
		logger.setLevel(Level.WARN);
		try {
			action.run();
		} finally {
			logger.removeAppender(appender);
			logger.setLevel(level);
		}
		return log.toString();
	}
}
