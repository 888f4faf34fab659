/*
 * Defines a vent block that can face any of the six directions. Its outline and collision come
 * from one base shape, rotated once per facing into a lookup map. Placing the block starts a
 * server tick loop that runs every 5 ticks and pulls nearby crouching players inside when they aim
 * at it. Right-clicking it while standing in or on a vent ladder pulls the player in the same way.
 * Either way the player ends up just above the floor, motionless, in the swimming pose.
 */
package dev.garderix.rebuild_tech.blocks.vents;

import dev.garderix.rebuild_tech.Config;
import dev.garderix.rebuild_tech.registry.ModBlocks;
import dev.garderix.rebuild_tech.util.ShapeUtils;

import java.util.Arrays;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import org.jetbrains.annotations.NotNull;

public class IndustrialVentTBlock extends Block {

    /**
     * All six directions are allowed, so this vent can point up or down as well as sideways; NORTH
     * is the default.
     */
    public static final DirectionProperty FACING = DirectionProperty.create(
            "facing", Arrays.asList(Direction.values())
    );

    public IndustrialVentTBlock() {
        super(Properties.of()
                .strength(2.0f, 4.0f)
                .noOcclusion()
                .sound(SoundType.COPPER_GRATE)
                .requiresCorrectToolForDrops());

        this.registerDefaultState(this.stateDefinition.any()
                .setValue(FACING, Direction.NORTH));
    }

    /**
     * Base shape for NORTH in block units: 1/8-thick floor and ceiling, four 1/8 corner posts, and
     * one wall panel on the z 7/8..1 side, leaving the x 0, x 1 and z 0 sides open between the
     * posts.
     */
    private static final VoxelShape SHAPE = Shapes.or(
            Shapes.box(0, 7f / 8f, 0, 1, 1, 1),
            Shapes.box(0, 0, 0,1, 1f / 8f, 1),
            Shapes.box(0, 1f/8f, 0, 1f / 8f, 7f / 8f, 1f / 8f),
            Shapes.box(7f/8f, 1f/8f, 0, 1f, 7f / 8f, 1f / 8f),
            Shapes.box(0, 1f/8f, 7f/8f, 1f / 8f, 7f / 8f, 1f),
            Shapes.box(7f/8f, 1f/8f, 7f/8f, 1f, 7f / 8f, 1f),
            Shapes.box(1f/8f,1f/8f, 7f/8f, 7f/8f, 7f / 8f, 1f)
    );

    /**
     * Filled once at class load for all six directions, so getShape only does a lookup.
     */
    private static final Map<Direction, VoxelShape> SHAPES = new EnumMap<>(Direction.class);

    static {
        SHAPES.put(Direction.NORTH, SHAPE);
        SHAPES.put(Direction.SOUTH, ShapeUtils.rotateShapeY(SHAPE, 180));
        SHAPES.put(Direction.WEST, ShapeUtils.rotateShapeY(SHAPE, 270));
        SHAPES.put(Direction.EAST, ShapeUtils.rotateShapeY(SHAPE, 90));
        SHAPES.put(Direction.UP, ShapeUtils.rotateShapeX(SHAPE, 90));
        SHAPES.put(Direction.DOWN, ShapeUtils.rotateShapeX(SHAPE, 270));
    }


    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(FACING);
    }

    @Override
    public @NotNull VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        return SHAPES.getOrDefault(state.getValue(FACING), SHAPE);
    }

    @Override
    public @NotNull VoxelShape getCollisionShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext ctx) {
        // Collision uses the same open-sided shape, so players can pass through the gaps instead
        // of hitting a full cube.
        return getShape(state, level, pos, ctx);
    }

    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        // The facing points back toward the placer along the axis they look along most; looking
        // straight down gives DOWN, which is stored as UP.
        Direction dir = context.getNearestLookingDirection().getOpposite();
        return this.defaultBlockState()
                .setValue(FACING, dir);
    }

    // Crouch-teleport tick
    @Override
    public void onPlace(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean isMoving) {
        super.onPlace(state, level, pos, oldState, isMoving);
        // Starts the 5-tick polling loop, which tick keeps going by rescheduling itself.
        level.scheduleTick(pos, this, 5);
    }

    @Override
    public void tick(BlockState state, @NotNull ServerLevel level, BlockPos pos, @NotNull RandomSource random) {
        double r = Config.ventInRadius;
        // The search box is the block grown by the configured radius on every side; the default
        // 0.5 gives a 2x2x2 cube from pos-0.5 to pos+1.5.
        List<Player> nearbyPlayers = level.getEntitiesOfClass(Player.class, new AABB(pos).inflate(r));
        for (Player player : nearbyPlayers) {
            if (!player.isCrouching()) continue;

            // 1. Check player is looking and hit location at this block
            HitResult hitResult = player.pick(5.0, 0, false);
            // pick casts a 5-block ray from the eyes with partial tick 0 and fluids ignored; the
            // hit must land on this exact block.
            if (hitResult.getType() != HitResult.Type.BLOCK) continue;
            BlockHitResult blockHit = (BlockHitResult) hitResult;
            if (!blockHit.getBlockPos().equals(pos)) continue;

            // 2. Check player is close to the block
            Vec3 blockCenter = Vec3.atCenterOf(pos);
            Vec3 playerPos = player.position();
            // Distances run from the player's feet to the block centre: within 1 horizontally and
            // under 1 vertically. For a vent at y 64 (centre 64.5), feet at 64 give a difference
            // of 0.5 and pass.
            double horizontalDist = Math.sqrt(Math.pow(playerPos.x - blockCenter.x, 2) + Math.pow(playerPos.z - blockCenter.z, 2));
            double yDiff = Math.abs(playerPos.y - blockCenter.y);

            if (horizontalDist <= 1.0 && yDiff < 1.0) {
                // The net offset is +0.2 then -0.4, so the feet land 0.2 below the centre; at y 64
                // that puts the player at 64.3, above the 1/8 floor.
                Vec3 inside = blockCenter.add(0, 0.2, 0);
                if (player instanceof ServerPlayer sp) {
                    sp.teleportTo(inside.x, inside.y - 0.4, inside.z);
                    // Clearing motion stops the player drifting out, and the swimming pose gives
                    // them the low crawling hitbox.
                    sp.setDeltaMovement(Vec3.ZERO);
                    sp.setSwimming(true);
                    sp.setPose(Pose.SWIMMING);
                }
            }
        }
        // Rescheduled on every run, whether or not anyone was moved.
        level.scheduleTick(pos, this, 5);
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hitResult) {
        // On the client it only reports success; the teleport happens on the server.
        if (level.isClientSide) return InteractionResult.SUCCESS;
        BlockPos playerPos = player.blockPosition();
        BlockState feetState = level.getBlockState(playerPos);
        // Entering by click needs a vent ladder at the player's feet or in the block below;
        // otherwise PASS leaves the click to other handling.
        if (!feetState.is(ModBlocks.INDUSTRIAL_VENT_LADDER.get()) && !level.getBlockState(playerPos.below()).is(ModBlocks.INDUSTRIAL_VENT_LADDER.get())) {
            return InteractionResult.PASS;
        }
        Vec3 blockCenter = Vec3.atCenterOf(pos);
        Vec3 inside = blockCenter.add(0, 0.2, 0);
        if (player instanceof ServerPlayer sp) {
            sp.teleportTo(inside.x, inside.y - 0.4, inside.z);
            sp.setDeltaMovement(Vec3.ZERO);
            sp.setSwimming(true);
            sp.setPose(Pose.SWIMMING);
        }
        return InteractionResult.CONSUME;
    }
}
