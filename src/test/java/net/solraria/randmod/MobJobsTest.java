package net.solraria.randmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.lang.reflect.Field;

import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.item.Items;
import net.minecraft.world.World;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.network.FMLPlayMessages;

class MobJobsTest {
	/** Name, texture, boxes drawn, and each walking part with the cosine factor and sign it swings by. */
	private static final Object[][] MOBS = {
			{ "boss_of_dark", "texutrebof", 13, new Object[] { "l_leg", 1f, -1f, "r_leg", 1f, 1f, "r_hand", 0.6662f, -1f, "l_hand", 0.6662f, 1f } },
			{ "skeleton_ravanger", "ravager", 10, new Object[] { "leg1", 1f, -1f, "leg2", 1f, 1f, "leg3", 1f, -1f, "leg4", 1f, 1f } },
			{ "stone_golem", "stonegolemtexture", 7, new Object[] { "lleg", 1f, -1f, "rleg", 1f, 1f, "rhand", 0.6662f, -1f, "lhand", 0.6662f, 1f } } };

	@SuppressWarnings("rawtypes")
	private static EntityRenderer renderer(EntityType<?> type) {
		// Builds a renderer from the factory registered for the type, passing a new, empty manager
		// on every call.
		return RenderingRegistry.getFactory(type).createRenderFor(new EntityRendererManager());
	}

	@Test
	void eachMobTypeMakesItsMobWithAMonstersAttributes() {
		World world = new World(false);
		for (Object[] mob : MOBS) {
			EntityType<?> type = Game.entity((String) mob[0]);
			MobEntity entity = (MobEntity) type.func_200721_a(world);
			assertSame(type, entity.func_200600_R());
			assertEquals(20, entity.func_233637_b_(Attributes.field_233818_a_));
			assertEquals(2, entity.func_233637_b_(Attributes.field_233823_f_));
			// The packet the mob produces goes to the type's custom client factory, which must
			// rebuild an entity of the same type.
			FMLPlayMessages.SpawnEntity packet = (FMLPlayMessages.SpawnEntity) entity.func_213297_N();
			assertSame(type, type.customClientSpawn(packet, world).func_200600_R());
		}
	}

	@Test
	@SuppressWarnings("unchecked")
	void eachMobIsDrawnWholeWithItsTextureAndWalksByLimbSwing() throws ReflectiveOperationException {
		World world = new World(false);
		for (Object[] mob : MOBS) {
			Entity entity = Game.entity((String) mob[0]).func_200721_a(world);
			MobRenderer<?, ?> renderer = (MobRenderer<?, ?>) renderer(entity.func_200600_R());
			assertEquals("randmod:textures/" + mob[1] + ".png", renderer(entity.func_200600_R()).func_110775_a(entity).toString());
			assertNotNull(getClass().getResource("/assets/randmod/textures/" + mob[1] + ".png"));

			EntityModel<Entity> model = (EntityModel<Entity>) renderer.func_217764_d();
			// A one-element array lets the lambda below change the count.
			int[] vertices = { 0 };
			model.func_225598_a_(new MatrixStack(), (x, y, z) -> {
				vertices[0]++;
				return null;
			}, 0, 0, 1, 1, 1, 1);
			// Eight corners per box means, for example, 104 vertices for the 13 boxes of
			// boss_of_dark.
			assertEquals(mob[2], vertices[0] / 8, (String) mob[0]);

			float limbSwing = 1, limbSwingAmount = 0.5f;
			model.func_225597_a_(entity, limbSwing, limbSwingAmount, 0, 0, 0);
			Object[] parts = (Object[]) mob[3];
			for (int i = 0; i < parts.length; i += 3) {
				// getDeclaredField finds only fields declared by the model class itself, and
				// setAccessible opens them if they are private.
				Field part = model.getClass().getDeclaredField((String) parts[i]);
				part.setAccessible(true);
				float factor = (float) parts[i + 1], sign = (float) parts[i + 2];
				// For r_hand, cos(1 × 0.6662) ≈ 0.786, times −1 and 0.5, gives about −0.393; parts
				// with a factor of 1 give about ±0.270.
				float expected = (float) Math.cos(limbSwing * factor) * sign * limbSwingAmount;
				assertEquals(expected, ((ModelRenderer) part.get(model)).field_78795_f, 1e-6, mob[0] + " " + parts[i]);
			}
		}
	}

	@Test
	void theProjectilesAreDrawnAsSpritesOfTheirItem() {
		World world = new World(false);
		// Each projectile name is paired with the item whose stack it must render as.
		Object[][] projectiles = { { "projectile_snegobur", Items.field_151126_ay }, { "projectile_netherithe_shield", Items.field_190931_a } };
		for (Object[] projectile : projectiles) {
			EntityType<?> type = Game.entity((String) projectile[0]);
			assertInstanceOf(SpriteRenderer.class, renderer(type));
			// The entity's render stack must hold exactly that Item object, compared by identity.
			assertSame(projectile[1], ((IRendersAsItem) type.func_200721_a(world)).func_184543_l().func_77973_b());
		}
	}
}
