/*
 * Finds and builds the mod's elements and collects what they contribute. The constructor reflects
 * over every class carrying ModElement.Tag, orders the instances by sortid and lets each one add
 * suppliers to items or entities, which RandmodMod drains during registration. The sound map is
 * static and filled when the class loads.
 */
package net.solraria.randmod;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.forgespi.language.ModFileScanData;

public class RandmodModElements {
	/**
	 * For items nothing is built until RandmodMod calls get inside the registry event.
	 */
	public final List<Supplier<Item>> items = new ArrayList<>();
	public final List<Supplier<EntityType<?>>> entities = new ArrayList<>();
	// Filled before any element is built: the music discs look their sounds up here.
	public static final Map<ResourceLocation, SoundEvent> sounds = new HashMap<>();
	static {
		// Each id gives both the map key and the SoundEvent's own location, so randmod:tulips maps
		// to a SoundEvent for randmod:tulips.
		for (String sound : new String[]{"randmod:tulips", "randmod:gloomwoods", "randmod:upstairs"})
			sounds.put(new ResourceLocation(sound), new SoundEvent(new ResourceLocation(sound)));
	}

	public RandmodModElements() {
		// Every class of this mod's scan data tagged @ModElement.Tag is an element.
		List<ModElement> elements = new ArrayList<>();
		try {
			for (ModFileScanData.AnnotationData annotation : ModList.get().getModFileById("randmod").getFile().getScanResult().getAnnotations()) {
				if (annotation.getAnnotationType().getClassName().equals(ModElement.Tag.class.getName())) {
					// Class.forName also initialises the class, so an element's static EntityType
					// is built here. Every tagged class needs a public constructor taking
					// RandmodModElements; otherwise reflection throws and loading stops with the
					// IllegalStateException below.
					Class<?> clazz = Class.forName(annotation.getClassType().getClassName());
					elements.add((ModElement) clazz.getConstructor(RandmodModElements.class).newInstance(this));
				}
			}
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Failed to construct the mod elements", e);
		}
		// The sort is stable and ascending, so oakcup (117) adds its supplier before darknessstar
		// (125) and boss_of_dark (126). Equal sortids keep scan order.
		Collections.sort(elements);
		elements.forEach(ModElement::initElements);
	}

	public abstract static class ModElement implements Comparable<ModElement> {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		protected final RandmodModElements elements;
		protected final int sortid;

		public ModElement(RandmodModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public abstract void initElements();

		@Override
		public int compareTo(ModElement other) {
			// The sign of the difference orders the elements, e.g. 117 - 125 = -8 puts oakcup
			// first.
			return sortid - other.sortid;
		}
	}
}
