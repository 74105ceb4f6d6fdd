/*
 * Adds a ranged weapon with 100 durability, drawn like a bow, and its projectile entity type.
 * Holding use and releasing it on the server looks for the ammo item, which is also the
 * projectile's displayed and pickup stack. It fires through the player form of shoot, damages the
 * weapon by one and takes one ammo unless the player is in creative mode. The projectile runs
 * SnegoburrrProjectileHitsBlockProcedure when it strikes a block, and again on any tick where it
 * is lodged in the ground; in that case it is then removed. The second shoot overload aims the
 * same projectile from any entity at a target.
 */
package net.solraria.randmod.item;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.ShootableItem;
import net.minecraft.item.UseAction;
import net.minecraft.network.IPacket;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;
import net.solraria.randmod.RandmodModElements;
import net.solraria.randmod.entity.renderer.SnegoburRenderer;
import net.solraria.randmod.itemgroup.RandModItemGroup;
import net.solraria.randmod.procedures.SnegoburrrProjectileHitsBlockProcedure;

@RandmodModElements.ModElement.Tag
public class SnegoburItem extends RandmodModElements.ModElement {
	@ObjectHolder("randmod:snegobur")
	public static final Item item = null;
	/**
	 * The entity type is built once, statically, so the item and both shoot methods share the same
	 * type. It is tracked within 64 blocks, updated every tick with velocity updates, and has a
	 * 0.5 × 0.5 hitbox; the custom client factory uses the packet constructor below.
	 */
	public static final EntityType arrow = (EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(ArrowCustomEntity::new)
			.func_220321_a(0.5f, 0.5f)).func_206830_a("projectile_snegobur").setRegistryName("projectile_snegobur");
	public SnegoburItem(RandmodModElements instance) {
		super(instance, 40);
		// Registering the renderer's model handler on the mod event bus here ties client model
		// setup to the creation of this element.
		FMLJavaModLoadingContext.get().getModEventBus().register(new SnegoburRenderer.ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemRanged());
		elements.entities.add(() -> arrow);
	}
	public static class ItemRanged extends Item {
		public ItemRanged() {
			super(new Item.Properties().func_200916_a(RandModItemGroup.tab).func_200918_c(100));
			setRegistryName("snegobur");
			
		}

		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			// Starting to use the item begins the draw; nothing fires until release, which the
			// handler below deals with.
			entity.func_184598_c(hand);
			return new ActionResult(ActionResultType.SUCCESS, entity.func_184586_b(hand));
		}
		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.BOW;
		}
		@Override
		public int func_77626_a(ItemStack itemstack) {
			// A 72000-tick use duration means the draw effectively never ends by itself, so firing
			// always happens on release.
			return 72000;
		}
		@Override
		public void func_77615_a(ItemStack itemstack, World world, LivingEntity entityLiving, int timeLeft) {
			// Only the server side fires, and only for a player, so non-player users and client
			// calls do nothing.
			if (!world.field_72995_K && entityLiving instanceof ServerPlayerEntity) {
				ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
				// The standard lookup checks the held stacks and returns the shared empty stack
				// when nothing matches; the identity check below relies on that exact instance.
				ItemStack stack = ShootableItem.func_220005_a(entity, e -> e.func_77973_b() == Items.field_151126_ay);
				// no ammo found by the standard lookup: search the main inventory
				if (stack == ItemStack.field_190927_a) {
					for (int i = 0; i < entity.field_71071_by.field_70462_a.size(); i++) {
						ItemStack teststack = entity.field_71071_by.field_70462_a.get(i);
						if (teststack != null && teststack.func_77973_b() == Items.field_151126_ay) {
							stack = teststack;
							break;
						}
					}
				}
				// Creative players fire even with no ammo; in that case stack stays empty and is
				// never shrunk below.
				if (entity.field_71075_bZ.field_75098_d || stack != ItemStack.field_190927_a) {
					// Power 1.7 becomes a launch speed of 3.4, with damage 5.1 and knockback 3.
					ArrowCustomEntity entityarrow = shoot(world, entity, field_77697_d, 1.7f, 5.1, 3);
					// The weapon loses one durability per shot; if it breaks, the break effect is
					// sent for the hand that was in use.
					itemstack.func_222118_a(1, entity, e -> e.func_213334_d(entity.func_184600_cs()));
					// Projectiles fired in creative can be picked up only by creative players, so
					// no ammo is created for others.
					if (entity.field_71075_bZ.field_75098_d) {
						entityarrow.field_70251_a = AbstractArrowEntity.PickupStatus.CREATIVE_ONLY;
					} else if (new ItemStack(Items.field_151126_ay).func_77984_f()) {
						if (stack.func_96631_a(1, field_77697_d, entity)) {
							stack.func_190918_g(1);
							stack.func_196085_b(0);
							if (stack.func_190926_b())
								entity.field_71071_by.func_184437_d(stack);
						}
					} else {
						stack.func_190918_g(1);
						if (stack.func_190926_b())
							entity.field_71071_by.func_184437_d(stack);
					}
				}
			}
		}
	}
	/**
	 * Implementing the render-as-item interface lets the client draw the projectile as the stack
	 * returned below; the interface is limited to the client side.
	 */
	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {

		public ArrowCustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			super(arrow, world);
		}
		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, World world) {
			super(type, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, double x, double y, double z, World world) {
			super(type, x, y, z, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, LivingEntity entity, World world) {
			super(type, entity, world);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Forge's spawn packet is used so the client builds the projectile through the custom
			// client factory registered on the entity type.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@OnlyIn(Dist.CLIENT)

		@Override
		public ItemStack func_184543_l() {
			// The stack the client renders for the flying projectile.
			return new ItemStack(Items.field_151126_ay);
		}

		@Override
		protected ItemStack func_184550_j() {
			// The stack a player gets when picking the projectile up.
			return new ItemStack(Items.field_151126_ay);
		}
		@Override
		protected void func_184548_a(LivingEntity entity) {
			super.func_184548_a(entity);
			// After the base hit handling, the struck entity's stuck-projectile count is lowered
			// by one.
			entity.func_85034_r(entity.func_85035_bI() - 1);
		}
		
		@Override
		public void func_230299_a_(BlockRayTraceResult blockRayTraceResult) {
			super.func_230299_a_(blockRayTraceResult);
			// The coordinates come from the struck block's integer position, not from the
			// projectile's exact location.
			double x = blockRayTraceResult.func_216350_a().func_177958_n();
			double y = blockRayTraceResult.func_216350_a().func_177956_o();
			double z = blockRayTraceResult.func_216350_a().func_177952_p();
			World world = field_70170_p;
			{
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("world", world);
				dependencies.put("x", x);
				dependencies.put("y", y);
				dependencies.put("z", z);
				SnegoburrrProjectileHitsBlockProcedure.executeProcedure(dependencies);
			}
		}
		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			World world = field_70170_p;
			// While the projectile sits lodged in the ground it runs the same procedure at its own
			// position and is then removed, so it never stays stuck.
			if(field_70254_i) {
				{
					Map<String, Object> dependencies = new HashMap<>();
					dependencies.put("world", world);
					dependencies.put("x", x);
					dependencies.put("y", y);
					dependencies.put("z", z);
					SnegoburrrProjectileHitsBlockProcedure.executeProcedure(dependencies);
				}
				this.func_70106_y();
			}
		}
	}
	/**
	 * Fires along the shooter's look direction at a speed of power × 2 with no spread. The
	 * projectile is silent and never critical, and the snow-fall sound plays at the shooter with
	 * pitch 1 / (r × 0.5 + 1) + power / 2; with power 1.7 and r in [0, 1) this lies in (1.517,
	 * 1.85].
	 */
	public static ArrowCustomEntity shoot(World world, LivingEntity entity, Random random, float power, double damage, int knockback) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, world);
		entityarrow.func_70186_c(entity.func_70676_i(1.0F).field_72450_a, entity.func_70676_i(1.0F).field_72448_b, entity.func_70676_i(1.0F).field_72449_c, power * 2, 0);
		entityarrow.func_174810_b(true);
		entityarrow.func_70243_d(false);
		entityarrow.func_70239_b(damage);
		entityarrow.func_70240_a(knockback);
		world.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		world.func_184148_a(null, x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.snow.fall")), SoundCategory.PLAYERS, 1, 1 / (random.nextFloat() * 0.5f + 1) + (power / 2));
		return entityarrow;
	}
	public static ArrowCustomEntity shoot(LivingEntity entity, LivingEntity target) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, entity.field_70170_p);
		double x = target.func_226277_ct_() - entity.func_226277_ct_();
		// The aim height is the target's eye level minus 1.1. The arrow's own height is taken off
		// when computing the vertical component below.
		double y = target.func_226278_cu_() + target.func_70047_e() - 1.1;
		double z = target.func_226281_cx_() - entity.func_226281_cx_();
		// The horizontal distance times 0.2 is added upward to arc the shot; a target 10 blocks
		// away adds 2.0. Speed is 3.4 with spread 12, and damage and knockback match the player
		// shot.
		entityarrow.func_70186_c(x, y - entityarrow.func_226278_cu_() + (double) MathHelper.func_76133_a(x * x + z * z) * 0.2F, z, 3.4f, 12.0F);
		entityarrow.func_174810_b(true);
		entityarrow.func_70239_b(5.1);
		entityarrow.func_70240_a(3);
		entityarrow.func_70243_d(false);
		entity.field_70170_p.func_217376_c(entityarrow);
		double x_ = entity.func_226277_ct_();
		double y_ = entity.func_226278_cu_();
		double z_ = entity.func_226281_cx_();
		// This pitch has no power term, so it lies in (0.667, 1].
		entity.field_70170_p.func_184148_a(null, x_, y_, z_, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.snow.fall")), SoundCategory.PLAYERS, 1, 1 / (new Random().nextFloat() * 0.5f + 1));
		return entityarrow;
	}
}
