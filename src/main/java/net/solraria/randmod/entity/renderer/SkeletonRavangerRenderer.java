/*
 * Supplies the client-side renderer and posable model for SkeletonRavangerEntity. On
 * ModelRegistryEvent, registerModels binds the entity to a MobRenderer that draws a
 * Modelravager_skeleton1 with one fixed texture. Modelravager_skeleton1 builds eight top-level
 * parts, two of which carry a child, and draws each top-level part itself. On each func_225597_a_
 * call it sets the head and jaw from the look inputs and the four legs from the walk inputs.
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
import net.solraria.randmod.entity.SkeletonRavangerEntity;

@OnlyIn(Dist.CLIENT)
public class SkeletonRavangerRenderer {
	/**
	 * registerModels is not static, so it only receives ModelRegistryEvent when an instance of
	 * this class is on the event bus.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Each factory call builds a new Modelravager_skeleton1. 0.5f is the shadow size, and
			// the texture path is the same for every entity.
			RenderingRegistry.registerEntityRenderingHandler(SkeletonRavangerEntity.entity,
					renderManager -> new MobRenderer(renderManager, new Modelravager_skeleton1(), 0.5f) {
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("randmod:textures/ravager.png");
						}
					});
		}
	}

	public static class Modelravager_skeleton1 extends EntityModel<Entity> {
		private final ModelRenderer head;
		private final ModelRenderer horns;
		private final ModelRenderer jaw;
		private final ModelRenderer body;
		private final ModelRenderer rotation;
		private final ModelRenderer leg1;
		private final ModelRenderer leg2;
		private final ModelRenderer leg3;
		private final ModelRenderer leg4;
		private final ModelRenderer neck;

		public Modelravager_skeleton1() {
			field_78090_t = 128;
			field_78089_u = 128;

			// head, jaw, body, the four legs and neck are not linked under any other part, so
			// func_225598_a_ passes each of them on separately.
			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 10.0F, -10.0F);
			head.func_78784_a(0, 0).func_228303_a_(-8.0F, -20.0F, -14.0F, 16.0F, 20.0F, 16.0F, 0.0F, false);

			horns = new ModelRenderer(this);
			horns.func_78793_a(-5.0F, -13.0F, -9.0F);
			head.func_78792_a(horns);
			// 1.0472 is what the head conversion in func_225597_a_ gives for 60, since 1.0472 ×
			// 57.295776 ≈ 60. It is set once here, and func_225597_a_ never touches horns.
			setRotationAngle(horns, 1.0472F, 0.0F, 0.0F);
			horns.func_78784_a(74, 55).func_228303_a_(-5.0F, -14.0F, -1.0F, 2.0F, 14.0F, 4.0F, 0.0F, false);

			jaw = new ModelRenderer(this);
			jaw.func_78793_a(0.0F, 8.0F, -8.0F);
			jaw.func_78784_a(0, 36).func_228303_a_(-8.0F, 0.0F, -16.0F, 16.0F, 3.0F, 16.0F, 0.0F, false);

			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 1.0F, 3.5F);

			rotation = new ModelRenderer(this);
			rotation.func_78793_a(0.0F, 0.0F, 0.0F);
			body.func_78792_a(rotation);
			// body gets no box and no setRotationAngle call. Both boxes and the 1.5708 tilt, the
			// value that 90 maps to, sit on rotation.
			setRotationAngle(rotation, 1.5708F, 0.0F, 0.0F);
			rotation.func_78784_a(0, 55).func_228303_a_(-7.0F, -10.0F, -7.0F, 14.0F, 16.0F, 20.0F, 0.0F, false);
			rotation.func_78784_a(0, 91).func_228303_a_(-6.0F, 6.0F, -7.0F, 12.0F, 13.0F, 18.0F, 0.0F, false);

			leg1 = new ModelRenderer(this);
			leg1.func_78793_a(-8.0F, -13.0F, 21.0F);
			leg1.func_78784_a(96, 0).func_228303_a_(-4.0F, 2.0F, -4.0F, 8.0F, 35.0F, 8.0F, 0.0F, false);

			leg2 = new ModelRenderer(this);
			leg2.func_78793_a(8.0F, -13.0F, 21.0F);
			// leg2 and leg4 repeat leg1 and leg3 with x moved from -8 to 8 and the last argument
			// set to true. leg1 and leg2 sit at z 21, and leg3 and leg4 at z -3.5.
			leg2.func_78784_a(96, 0).func_228303_a_(-4.0F, 2.0F, -4.0F, 8.0F, 35.0F, 8.0F, 0.0F, true);

			leg3 = new ModelRenderer(this);
			leg3.func_78793_a(-8.0F, -13.0F, -3.5F);
			leg3.func_78784_a(64, 0).func_228303_a_(-4.0F, 0.0F, -4.0F, 8.0F, 37.0F, 8.0F, 0.0F, false);

			leg4 = new ModelRenderer(this);
			leg4.func_78793_a(8.0F, -13.0F, -3.5F);
			leg4.func_78784_a(64, 0).func_228303_a_(-4.0F, 0.0F, -4.0F, 8.0F, 37.0F, 8.0F, 0.0F, true);

			neck = new ModelRenderer(this);
			neck.func_78793_a(0.0F, -6.0F, 8.0F);
			neck.func_78784_a(68, 73).func_228303_a_(-5.0F, -1.0F, -18.0F, 10.0F, 10.0F, 18.0F, 0.0F, false);
		}

		/**
		 * All eight unlinked parts are passed here. horns and rotation are reached only through
		 * their links under head and body.
		 */
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			head.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			jaw.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			body.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leg1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leg2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leg3.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			leg4.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			neck.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity e, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
			this.head.field_78796_g = netHeadYaw / 57.295776f;
			this.head.field_78795_f = headPitch / 57.295776f;
			// jaw receives exactly the head's yaw and pitch values, so a pitch of 90 gives both
			// parts about 1.5708.
			this.jaw.field_78796_g = netHeadYaw / 57.295776f;
			this.jaw.field_78795_f = headPitch / 57.295776f;
			// The legs split by side. leg1 and leg3, at x -8, get the negated value, and leg2 and
			// leg4, at x 8, get the positive one. Legs on one side therefore match, and the two
			// sides are opposite. At limbSwingAmount 0 all four are 0, and ageInTicks is not read.
			this.leg1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1f) * -1F * limbSwingAmount;
			this.leg4.field_78795_f = MathHelper.func_76134_b(limbSwing * 1f) * 1F * limbSwingAmount;
			this.leg2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1f) * 1F * limbSwingAmount;
			this.leg3.field_78795_f = MathHelper.func_76134_b(limbSwing * 1f) * -1F * limbSwingAmount;
		}
	}
}
