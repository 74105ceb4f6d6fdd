// Stand-in of Minecraft 1.16.5 / Forge 36 (stubs/), not the game.
package net.minecraftforge.fml;

public class ModLoadingContext {
	private static final ModLoadingContext context = new ModLoadingContext();
	private String activeNamespace = "minecraft";

	public static ModLoadingContext get() {
		return context;
	}

	public String getActiveNamespace() {
		return activeNamespace;
	}

	/** Stand-in only: the launcher sets the namespace of the mod it loads. */
	public void setActiveNamespace(String namespace) {
		activeNamespace = namespace;
	}
}
