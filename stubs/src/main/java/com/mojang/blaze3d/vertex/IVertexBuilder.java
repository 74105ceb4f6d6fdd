// Stand-in of Minecraft 1.16.5 / Forge 36 (stubs/), not the game.
package com.mojang.blaze3d.vertex;

/**
 * Unlike the game's interface, only the position method is kept, so a lambda can implement it.
 */
public interface IVertexBuilder {
	IVertexBuilder func_225582_a_(double x, double y, double z);
}
