// Stand-in of Minecraft 1.16.5 / Forge 36 (stubs/), not the game.
package com.mojang.blaze3d.matrix;

/** Transforms are not rebuilt: models draw in their own space. */
public class MatrixStack {
}
