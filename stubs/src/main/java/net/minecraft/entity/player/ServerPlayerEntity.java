// Stand-in of Minecraft 1.16.5 / Forge 36 (stubs/), not the game.
package net.minecraft.entity.player;

import net.minecraft.world.World;

public class ServerPlayerEntity extends PlayerEntity {
	/** Stand-in constructor: the game's takes the server, its world, a profile and an interaction manager. */
	public ServerPlayerEntity(World world) {
		super(world);
	}
}
