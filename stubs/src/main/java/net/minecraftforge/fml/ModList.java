// Stand-in of Minecraft 1.16.5 / Forge 36 (stubs/), not the game.
package net.minecraftforge.fml;

import java.util.HashMap;
import java.util.Map;

import net.minecraftforge.fml.loading.moddiscovery.ModFileInfo;

public class ModList {
	private static final ModList instance = new ModList();
	private final Map<String, ModFileInfo> files = new HashMap<>();

	public static ModList get() {
		return instance;
	}

	public ModFileInfo getModFileById(String modId) {
		return files.get(modId);
	}

	/** Stand-in only: the launcher adds each mod file it found. */
	public void addModFile(String modId, ModFileInfo file) {
		files.put(modId, file);
	}
}
