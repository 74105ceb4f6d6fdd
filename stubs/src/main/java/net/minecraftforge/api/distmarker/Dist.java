// Stand-in of Minecraft 1.16.5 / Forge 36 (stubs/), not the game.
package net.minecraftforge.api.distmarker;

public enum Dist {
	CLIENT, DEDICATED_SERVER
}
