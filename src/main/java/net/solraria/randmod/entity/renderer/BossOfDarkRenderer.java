/*
 * Supplies the client-side renderer and posable model for BossOfDarkEntity. On ModelRegistryEvent,
 * registerModels binds the entity to a MobRenderer that draws a Modelbofd with one fixed texture.
 * Modelbofd builds a tree of fourteen parts once in its constructor. It draws the whole tree by
 * handing only its root to func_228309_a_. On each func_225597_a_ call it rewrites the x and y
 * values of the head, hands and legs from the walk and look inputs.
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
import net.solraria.randmod.entity.BossOfDarkEntity;

@OnlyIn(Dist.CLIENT)
public class BossOfDarkRenderer {
	/**
	 * registerModels is not static, so it only receives ModelRegistryEvent when an instance of
	 * this class is registered on the event bus.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Each call of the factory builds a new Modelbofd. 0.5f is the shadow size, and the
			// texture path under the randmod namespace is the same for every entity.
			RenderingRegistry.registerEntityRenderingHandler(BossOfDarkEntity.entity,
					renderManager -> new MobRenderer(renderManager, new Modelbofd(), 0.5f) {
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("randmod:textures/texutrebof.png");
						}
					});
		}
	}

	public static class Modelbofd extends EntityModel<Entity> {
		private final ModelRenderer pers;
		private final ModelRenderer r_hand;
		private final ModelRenderer bone6;
		private final ModelRenderer l_hand;
		private final ModelRenderer bone7;
		private final ModelRenderer head;
		private final ModelRenderer bone5;
		private final ModelRenderer l_leg;
		private final ModelRenderer bone3;
		private final ModelRenderer bone4;
		private final ModelRenderer r_leg;
		private final ModelRenderer bone2;
		private final ModelRenderer bone;
		private final ModelRenderer body;

		public Modelbofd() {
			// Both 128 values are assigned before the first new ModelRenderer(this), which is
			// where each part is built from this model.
			field_78090_t = 128;
			field_78089_u = 128;

			pers = new ModelRenderer(this);
			pers.func_78793_a(0.0F, 24.0F, 0.0F);

			r_hand = new ModelRenderer(this);
			r_hand.func_78793_a(-5.0F, -35.0F, 0.0F);
			pers.func_78792_a(r_hand);
			r_hand.func_78784_a(46, 10).func_228303_a_(-4.0F, 0.0F, -2.0F, 4.0F, 10.0F, 5.0F, 0.0F, false);

			// For bone6, bone7, bone5, bone3 and bone2, the first triple is the negation of the
			// parent's. For example, r_hand's (-5, -35, 0) plus bone6's (5, 35, 0) is (0, 0, 0).
			// bone4 and bone then add (0, 0, 0) beneath bone3 and bone2.
			bone6 = new ModelRenderer(this);
			bone6.func_78793_a(5.0F, 35.0F, 0.0F);
			r_hand.func_78792_a(bone6);
			bone6.func_78784_a(12, 56).func_228303_a_(-9.0F, -25.0F, -1.0F, 3.0F, 10.0F, 3.0F, 0.0F, false);

			l_hand = new ModelRenderer(this);
			l_hand.func_78793_a(5.0F, -34.0F, 1.0F);
			pers.func_78792_a(l_hand);
			l_hand.func_78784_a(48, 39).func_228303_a_(0.0F, -1.0F, -3.0F, 4.0F, 10.0F, 5.0F, 0.0F, false);

			bone7 = new ModelRenderer(this);
			bone7.func_78793_a(-5.0F, 34.0F, -1.0F);
			l_hand.func_78792_a(bone7);
			bone7.func_78784_a(0, 56).func_228303_a_(6.0F, -25.0F, -1.0F, 3.0F, 10.0F, 3.0F, 0.0F, false);

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, -34.0F, 0.0F);
			pers.func_78792_a(head);
			head.func_78784_a(0, 0).func_228303_a_(-5.0F, -9.0F, -6.0F, 10.0F, 7.0F, 10.0F, 0.0F, false);

			bone5 = new ModelRenderer(this);
			bone5.func_78793_a(0.0F, 34.0F, 0.0F);
			head.func_78792_a(bone5);
			bone5.func_78784_a(21, 28).func_228303_a_(-4.0F, -36.0F, -5.0F, 8.0F, 2.0F, 9.0F, 0.0F, false);

			l_leg = new ModelRenderer(this);
			l_leg.func_78793_a(2.0F, -19.0F, 0.0F);
			pers.func_78792_a(l_leg);
			l_leg.func_78784_a(0, 37).func_228303_a_(-1.0F, -2.0F, -3.0F, 5.0F, 12.0F, 7.0F, 0.0F, false);

			bone3 = new ModelRenderer(this);
			bone3.func_78793_a(-2.0F, 19.0F, 0.0F);
			l_leg.func_78792_a(bone3);
			bone3.func_78784_a(43, 54).func_228303_a_(1.0F, -10.0F, -2.0F, 4.0F, 8.0F, 5.0F, 0.0F, false);

			bone4 = new ModelRenderer(this);
			bone4.func_78793_a(0.0F, 0.0F, 0.0F);
			bone3.func_78792_a(bone4);
			bone4.func_78784_a(30, 17).func_228303_a_(1.0F, -2.0F, -5.0F, 4.0F, 2.0F, 8.0F, 0.0F, false);

			r_leg = new ModelRenderer(this);
			r_leg.func_78793_a(-2.0F, -20.0F, 1.0F);
			pers.func_78792_a(r_leg);
			r_leg.func_78784_a(24, 39).func_228303_a_(-4.0F, -1.0F, -4.0F, 5.0F, 12.0F, 7.0F, 0.0F, false);

			bone2 = new ModelRenderer(this);
			bone2.func_78793_a(2.0F, 20.0F, -1.0F);
			r_leg.func_78792_a(bone2);
			bone2.func_78784_a(55, 25).func_228303_a_(-5.0F, -10.0F, -2.0F, 4.0F, 8.0F, 5.0F, 0.0F, false);

			bone = new ModelRenderer(this);
			bone.func_78793_a(0.0F, 0.0F, 0.0F);
			bone2.func_78792_a(bone);
			bone.func_78784_a(30, 0).func_228303_a_(-5.0F, -2.0F, -5.0F, 4.0F, 2.0F, 8.0F, 0.0F, false);

			body = new ModelRenderer(this);
			body.func_78793_a(1.0F, -27.0F, 0.0F);
			pers.func_78792_a(body);
			body.func_78784_a(0, 17).func_228303_a_(-6.0F, -8.0F, -2.0F, 10.0F, 15.0F, 5.0F, 0.0F, false);
		}

		/**
		 * Only pers is passed on here. The other thirteen parts are linked under it, directly or
		 * through one another, by func_78792_a in the constructor. A part that is not linked that
		 * way never reaches this call.
		 */
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			pers.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity e, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
			// Every limb value is scaled by limbSwingAmount, so at 0 all four limbs get 0. l_leg
			// and r_leg take the same MathHelper result with signs -1 and 1, which gives equal and
			// opposite values. The hands scale limbSwing by 0.6662 instead, with r_hand's argument
			// shifted by π from l_hand's.
			l_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1f) * -1F * limbSwingAmount;
			r_hand.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f + (float) Math.PI) * limbSwingAmount;
			// Dividing by 57.295776 maps an input of 90 to about 1.5708. Yaw lands in
			// field_78796_g and pitch in field_78795_f, the y and x slots that setRotationAngle
			// writes.
			head.field_78796_g = netHeadYaw / 57.295776f;
			head.field_78795_f = headPitch / 57.295776f;
			r_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1f) * 1F * limbSwingAmount;
			l_hand.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f) * limbSwingAmount;
		}
	}
}
