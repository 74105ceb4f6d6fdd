/*
 * Supplies the client-side renderer and posable model for StoneGolemEntity. On ModelRegistryEvent,
 * registerModels binds the entity to a MobRenderer that draws a Modelstone_golem with one fixed
 * texture. Modelstone_golem hangs every part from a root, mob, through body, and draws the tree by
 * passing only mob on. On each func_225597_a_ call it sets the head, hands and legs from the look
 * and walk inputs.
 */
package net.solraria.randmod.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.solraria.randmod.entity.StoneGolemEntity;

@OnlyIn(Dist.CLIENT)
public class StoneGolemRenderer {
	/**
	 * registerModels is not static, so it only runs when an instance of this class is registered
	 * on the event bus.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Each factory call builds a new Modelstone_golem, uses 0.5f as the shadow size and
			// returns one texture path for every entity.
			RenderingRegistry.registerEntityRenderingHandler(StoneGolemEntity.entity,
					renderManager -> new MobRenderer(renderManager, new Modelstone_golem(), 0.5f) {
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("randmod:textures/stonegolemtexture.png");
						}
					});
		}
	}

	public static class Modelstone_golem extends EntityModel<Entity> {
		private final ModelRenderer mob;
		private final ModelRenderer body;
		private final ModelRenderer lleg;
		private final ModelRenderer rleg;
		private final ModelRenderer rhand;
		private final ModelRenderer cube_r1;
		private final ModelRenderer lhand;
		private final ModelRenderer head;

		public Modelstone_golem() {
			field_78090_t = 64;
			field_78089_u = 64;

			// mob has no box, and body is its only direct child. head, both legs and both hands
			// hang under body, with cube_r1 under rhand.
			mob = new ModelRenderer(this);
			mob.func_78793_a(0.0F, 24.0F, 0.0F);

			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, -8.0F, 0.0F);
			mob.func_78792_a(body);
			body.func_78784_a(0, 0).func_228303_a_(-6.0F, -2.0F, -6.0F, 12.0F, 7.0F, 12.0F, 0.0F, false);

			// lleg and rleg share the pivot (0, 5, 0) and differ only in their boxes, whose x
			// starts at 1 and -5 respectively.
			lleg = new ModelRenderer(this);
			lleg.func_78793_a(0.0F, 5.0F, 0.0F);
			body.func_78792_a(lleg);
			lleg.func_78784_a(16, 35).func_228303_a_(1.0F, -1.0F, -2.0F, 4.0F, 4.0F, 4.0F, 0.0F, false);

			rleg = new ModelRenderer(this);
			rleg.func_78793_a(0.0F, 5.0F, 0.0F);
			body.func_78792_a(rleg);
			rleg.func_78784_a(0, 35).func_228303_a_(-5.0F, -1.0F, -2.0F, 4.0F, 4.0F, 4.0F, 0.0F, false);

			rhand = new ModelRenderer(this);
			rhand.func_78793_a(6.0F, 1.0F, 0.0F);
			body.func_78792_a(rhand);
			rhand.func_78784_a(0, 19).func_228303_a_(0.0F, -2.0F, -2.0F, 2.0F, 7.0F, 4.0F, 0.0F, false);

			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(1.0F, 2.0F, -1.0F);
			rhand.func_78792_a(cube_r1);
			// 0.7854 is what 45 maps to under the division by 57.295776. cube_r1's box has 0 as
			// its first size, and func_225597_a_ never sets cube_r1.
			setRotationAngle(cube_r1, 0.7854F, 0.0F, 0.0F);
			cube_r1.func_78784_a(41, 13).func_228303_a_(0.0F, -5.6699F, -5.884F, 0.0F, 8.0F, 8.0F, 0.0F, false);

			lhand = new ModelRenderer(this);
			lhand.func_78793_a(-6.0F, 1.0F, 0.0F);
			body.func_78792_a(lhand);
			lhand.func_78784_a(0, 0).func_228303_a_(-2.0F, -2.0F, -2.0F, 2.0F, 7.0F, 4.0F, 0.0F, false);

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, -2.0F, 0.0F);
			body.func_78792_a(head);
			head.func_78784_a(0, 19).func_228303_a_(-6.0F, -4.0F, -6.0F, 12.0F, 4.0F, 12.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			// Only mob is passed on here. Every other part reaches this call through the
			// func_78792_a links made in the constructor.
			mob.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity e, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
			// lleg and rleg get equal and opposite values from the same MathHelper result. The
			// hands use limbSwing × 0.6662, with rhand's argument shifted by π from lhand's. Every
			// limb gets 0 when limbSwingAmount is 0. Head yaw and pitch are divided by 57.295776,
			// so 90 becomes about 1.5708.
			lleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1f) * -1F * limbSwingAmount;
			head.field_78796_g = netHeadYaw / 57.295776f;
			head.field_78795_f = headPitch / 57.295776f;
			rhand.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f + (float) Math.PI) * limbSwingAmount;
			rleg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1f) * 1F * limbSwingAmount;
			lhand.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f) * limbSwingAmount;
		}
	}
}
