/*
 * Adds a shield-like item that can fire a custom projectile when its use ends, plus that
 * projectile's entity type. Right-click puts the item in use with the BLOCK action. When use stops
 * on the server, NetheritheShieldCanUseRangedItemProcedure decides whether to fire. If it does,
 * shoot spawns an ArrowCustomEntity along the player's look vector, the stack is charged 1 through
 * func_222118_a, and pickup is disallowed. A second shoot overload aims at a target entity
 * instead. Both overloads and the packet constructor of ArrowCustomEntity share the static arrow
 * type.
 */
package net.solraria.randmod.item;

import java.util.Collections;
import java.util.Random;

import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.UseAction;
import net.minecraft.network.IPacket;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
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
import net.solraria.randmod.entity.renderer.NetheritheShieldRenderer;
import net.solraria.randmod.itemgroup.RandModItemGroup;
import net.solraria.randmod.procedures.NetheritheShieldCanUseRangedItemProcedure;

@RandmodModElements.ModElement.Tag
public class NetheritheShieldItem extends RandmodModElements.ModElement {
	@ObjectHolder("randmod:netherithe_shield")
	public static final Item item = null;
	/**
	 * Built once at class load and handed to the registry in initElements. The client factory is
	 * the packet constructor, and the type uses a tracking range of 64 with updates every tick.
	 */
	public static final EntityType arrow = (EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new,
			EntityClassification.MISC).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1)
					.setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5f, 0.5f)
					.func_206830_a("projectile_netherithe_shield").setRegistryName("projectile_netherithe_shield"));

	public NetheritheShieldItem(RandmodModElements instance) {
		super(instance, 69);
		// Registers the renderer's handler on the mod event bus as a side effect of construction,
		// once per instance of this element.
		FMLJavaModLoadingContext.get().getModEventBus().register(new NetheritheShieldRenderer.ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemRanged());
		elements.entities.add(() -> arrow);
	}

	public static class ItemRanged extends Item {
		public ItemRanged() {
			super(new Item.Properties().func_200916_a(RandModItemGroup.tab).func_200918_c(296));
			setRegistryName("netherithe_shield");
		}

		/**
		 * Starting use with func_184598_c and returning SUCCESS keeps the item in use until it is
		 * released; the stack returned is whatever is in that hand.
		 */
		@Override
		public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
			entity.func_184598_c(hand);
			return new ActionResult(ActionResultType.SUCCESS, entity.func_184586_b(hand));
		}

		@Override
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.BLOCK;
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			return 72000;
		}

		/**
		 * Acts only for a ServerPlayerEntity when world.field_72995_K is false. The procedure gets
		 * an empty map, so its answer cannot depend on this player or stack.
		 */
		@Override
		public void func_77615_a(ItemStack itemstack, World world, LivingEntity entityLiving, int timeLeft) {
			if (!world.field_72995_K && entityLiving instanceof ServerPlayerEntity) {
				ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
				if (NetheritheShieldCanUseRangedItemProcedure.executeProcedure(Collections.emptyMap())) {
					// Power 1, damage 5, knockback 5; the item's own Random field_77697_d feeds
					// the sound pitch in shoot.
					ArrowCustomEntity entityarrow = shoot(world, entity, field_77697_d, 1, 5, 5);
					// The callback given to func_222118_a passes entity.func_184600_cs() to
					// func_213334_d on the entity it receives.
					itemstack.func_222118_a(1, entity, e -> e.func_213334_d(entity.func_184600_cs()));
					// Set after shoot returns, so the projectile is already in the world when
					// players are barred from collecting it.
					entityarrow.field_70251_a = AbstractArrowEntity.PickupStatus.DISALLOWED;
				}
			}
		}
	}

	/**
	 * Aims along entity.func_70676_i(1) with speed power * 2 and inaccuracy 0, then plays the
	 * netherite break sound at the shooter. Pitch is 1 / (r * 0.5 + 1) + power / 2 with r in [0,
	 * 1); with r = 0.5 and power 1, that is 0.8 + 0.5 = 1.3.
	 */
	public static ArrowCustomEntity shoot(World world, LivingEntity entity, Random random, float power, double damage,
			int knockback) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, world);
		entityarrow.func_70186_c(entity.func_70676_i(1).field_72450_a, entity.func_70676_i(1).field_72448_b,
				entity.func_70676_i(1).field_72449_c, power * 2, 0);
		entityarrow.func_174810_b(true);
		entityarrow.func_70243_d(false);
		entityarrow.func_70239_b(damage);
		entityarrow.func_70240_a(knockback);
		// Spawned before the sound plays. The entity is returned so callers can adjust it
		// afterwards, as the release handler does.
		world.func_217376_c(entityarrow);
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		world.func_184148_a(null, x, y, z, ForgeRegistries.SOUND_EVENTS
				.getValue(new ResourceLocation("block.netherite_block.break")), SoundCategory.PLAYERS, 1F,
				1F / (random.nextFloat() * 0.5F + 1F) + (power / 2F));
		return entityarrow;
	}

	/**
	 * Uses fixed damage 5 and knockback 5, and aims y at the target's y plus func_70047_e() minus
	 * 1.1. Pitch is 1 / (r * 0.5 + 1), from about 0.67 up to 1, with a new Random made on each
	 * call.
	 */
	public static ArrowCustomEntity shoot(LivingEntity entity, LivingEntity target) {
		ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, entity.field_70170_p);
		double y = target.func_226278_cu_() + target.func_70047_e() - 1.1;
		double x = target.func_226277_ct_() - entity.func_226277_ct_();
		double z = target.func_226281_cx_() - entity.func_226281_cx_();
		// Arc lift: the term built from x*x + z*z is scaled by 0.2. With x = 6 and z = 8,
		// that term comes from 100. The speed is 2, with an inaccuracy of 12.
		entityarrow.func_70186_c(x, y - entityarrow.func_226278_cu_()
				+ MathHelper.func_76133_a(x * x + z * z) * 0.20000000298023224, z, 2, 12.0F);
		entityarrow.func_174810_b(true);
		entityarrow.func_70239_b(5);
		entityarrow.func_70240_a(5);
		entityarrow.func_70243_d(false);
		entity.field_70170_p.func_217376_c(entityarrow);
		double x_ = entity.func_226277_ct_();
		double y_ = entity.func_226278_cu_();
		double z_ = entity.func_226281_cx_();
		entity.field_70170_p.func_184148_a(null, x_, y_, z_,
				ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.netherite_block.break")),
				SoundCategory.PLAYERS, 1, 1 / (new Random().nextFloat() * 0.5F + 1));
		return entityarrow;
	}

	/**
	 * Forge strips IRendersAsItem from this class outside the client, so the server never loads
	 * that client-only interface.
	 */
	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		/**
		 * The spawn packet is ignored; the type always comes from the static arrow field.
		 */
		public ArrowCustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			super(NetheritheShieldItem.arrow, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, World world) {
			super(type, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, double x, double y, double z,
				World world) {
			super(type, x, y, z, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, LivingEntity entity, World world) {
			super(type, entity, world);
		}

		/**
		 * Forge's spawning packet lets the client build this modded entity through the custom
		 * client factory given on the arrow type.
		 */
		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public ItemStack func_184543_l() {
			return new ItemStack(Blocks.field_150350_a);
		}

		@Override
		protected ItemStack func_184550_j() {
			return ItemStack.field_190927_a;
		}

		/**
		 * After the parent's handling, the hit entity's count from func_85035_bI is lowered by one
		 * through func_85034_r.
		 */
		@Override
		protected void func_184548_a(LivingEntity entity) {
			super.func_184548_a(entity);
			entity.func_85034_r(entity.func_85035_bI() - 1);
		}

		/**
		 * Once field_70254_i is true after the parent tick, the entity removes itself with
		 * func_70106_y instead of staying in the world.
		 */
		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			if (this.field_70254_i) {
				func_70106_y();
			}
		}
	}
}
