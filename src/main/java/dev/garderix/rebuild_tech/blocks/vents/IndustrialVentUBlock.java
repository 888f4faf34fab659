/*
 * Defines a vent block that faces only horizontally and has a single open side. Its outline and
 * collision come from a base shape rotated by facing. Placing it starts a server loop that runs
 * every 5 ticks and pulls in crouching players who are close and aiming at it. Clicking it while
 * standing in or on a vent ladder also pulls the player in. In both cases the player lands just
 * above the floor, with no motion, in the swimming pose.
 */
package dev.garderix.rebuild_tech.blocks.vents;

import dev.garderix.rebuild_tech.Config;
import dev.garderix.rebuild_tech.registry.ModBlocks;
import dev.garderix.rebuild_tech.util.ShapeUtils;

import java.util.List;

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

public class IndustrialVentUBlock extends Block {

    /**
     * Only the four horizontal directions are valid, so this vent cannot point up or down.
     */
    public static final DirectionProperty FACING = DirectionProperty.create(
            "facing", Direction.Plane.HORIZONTAL.stream().toList());

    public IndustrialVentUBlock() {
        super(Properties.of()
                .strength(2.0f, 4.0f)
                .noOcclusion()
                .sound(SoundType.COPPER_GRATE)
                .requiresCorrectToolForDrops());

        this.registerDefaultState(this.stateDefinition.any()
                .setValue(FACING, Direction.NORTH));
    }

    /**
     * Base NORTH shape: 1/8 floor and ceiling, a full wall on the z 7/8..1 side, side walls
     * filling x 0..1/8 and x 7/8..1, and corner posts at z 0..1/8, so only the z 0 face is open
     * between the posts.
     */
    private static final VoxelShape SHAPE = Shapes.or(
            Shapes.box(0, 7f / 8f, 0, 1, 1, 1),
            Shapes.box(0, 0, 0,1, 1f / 8f, 1),
            Shapes.box(0, 1f/8f, 7f/8f, 1f / 8f, 7f / 8f, 1),
            Shapes.box(7f/8f, 1f/8f, 7f/8f, 1, 7f / 8f, 1),
            Shapes.box(1f/8f,1f/8f, 7f/8f, 7f/8f, 7f / 8f, 1),
            Shapes.box(0, 1f/8f, 1f/8f, 1f / 8f, 7f / 8f, 7f/8f),
            Shapes.box(7f/8f, 1f/8f, 1f/8f, 1f, 7f / 8f, 7f/8f),
            Shapes.box(0, 1f/8f, 0, 1f / 8f, 7f / 8f, 1f / 8f),
            Shapes.box(7f/8f, 1f/8f, 0, 1, 7f / 8f, 1f / 8f)
    );


    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(FACING);
    }

    @Override
    public @NotNull VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        // The rotation is computed on each call. The default arm covers SOUTH, the only remaining
        // horizontal value, and rotates it 180 degrees.
        return switch (state.getValue(FACING)) {
            case NORTH -> ShapeUtils.rotateShapeY(SHAPE, 0);
            case WEST -> ShapeUtils.rotateShapeY(SHAPE, 270);
            case EAST -> ShapeUtils.rotateShapeY(SHAPE, 90);
            default -> ShapeUtils.rotateShapeY(SHAPE, 180);
        };
    }

    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        // Uses the placer's horizontal facing, reversed, so looking up or down has no effect;
        // facing east while placing gives WEST.
        Direction dir = context.getHorizontalDirection().getOpposite();
        return this.defaultBlockState()
                .setValue(FACING, dir);
    }

    @Override
    public @NotNull VoxelShape getCollisionShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext ctx) {
        // Collision matches the outline, so the open face can be entered.
        return getShape(state, level, pos, ctx);
    }

    @Override
    public void onPlace(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean isMoving) {
        super.onPlace(state, level, pos, oldState, isMoving);
        // Begins the self-rescheduling 5-tick check.
        level.scheduleTick(pos, this, 5);
    }

    @Override
    public void tick(BlockState state, @NotNull ServerLevel level, BlockPos pos, @NotNull RandomSource random) {
        double r = Config.ventInRadius;
        // The search box is the block grown by the configured radius per side.
        List<Player> nearbyPlayers = level.getEntitiesOfClass(Player.class, new AABB(pos).inflate(r));
        for (Player player : nearbyPlayers) {
            // A player qualifies only if all of these hold: they are crouching, they aim straight
            // at this block within 5 blocks (fluids ignored), they are within 1 block of the
            // centre horizontally, and their feet are less than 1 block from the centre's height.
            if (!player.isCrouching()) continue;

            HitResult hitResult = player.pick(5.0, 0, false);
            if (hitResult.getType() != HitResult.Type.BLOCK) continue;
            BlockHitResult blockHit = (BlockHitResult) hitResult;
            if (!blockHit.getBlockPos().equals(pos)) continue;

            Vec3 blockCenter = Vec3.atCenterOf(pos);
            Vec3 playerPos = player.position();
            double horizontalDist = Math.sqrt(Math.pow(playerPos.x - blockCenter.x, 2) + Math.pow(playerPos.z - blockCenter.z, 2));
            double yDiff = Math.abs(playerPos.y - blockCenter.y);

            if (horizontalDist <= 1.0 && yDiff < 1.0) {
                Vec3 inside = blockCenter.add(0, 0.2, 0);
                if (player instanceof ServerPlayer sp) {
                    // Feet go to the centre minus 0.2; for a vent at y 10 that is 10.3, just above
                    // the 1/8 floor.
                    sp.teleportTo(inside.x, inside.y - 0.4, inside.z);
                    sp.setDeltaMovement(Vec3.ZERO);
                    sp.setSwimming(true);
                    // Motion is cleared and the low swimming pose is forced so the player stays
                    // inside the short interior space.
                    sp.setPose(Pose.SWIMMING);
                }
            }
        }
        // Reschedules on every run, so the check keeps repeating.
        level.scheduleTick(pos, this, 5);
    }

    @Override
    protected @NotNull InteractionResult useWithoutItem(BlockState state, Level level, @NotNull BlockPos pos, Player player, BlockHitResult hitResult) {
        // On the client it only reports success; the server does the move.
        if (level.isClientSide) return InteractionResult.SUCCESS;
        BlockPos playerPos = player.blockPosition();
        BlockState feetState = level.getBlockState(playerPos);
        // Entering by click needs a vent ladder at the player's feet or just below; otherwise PASS
        // leaves the click to other handlers.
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
        // CONSUME marks the click as handled once the ladder check has passed.
        return InteractionResult.CONSUME;
    }
}
