// Stand-in of Minecraft 1.16.5 / Forge 36 (stubs/), not the game.
package net.minecraftforge.fml.network;

import net.minecraft.network.IPacket;

/**
 * SpawnEntity carries no entity data here.
 */
public class FMLPlayMessages {
	/** Forge's spawn message for an entity whose type has a custom client factory; nothing is sent here. */
	public static class SpawnEntity implements IPacket<Object> {
	}
}
