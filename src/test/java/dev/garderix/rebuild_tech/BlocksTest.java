/*
 * Exercises the blocks end to end: each test builds a level through TestHost, places blocks by
 * using their items or by setBlock, then checks the resulting states, shapes, light, poses and
 * positions. Player positions and yaws are chosen so the expected facing follows from the rule
 * that points FACING back at the placer. Besides the loaded mod, the tests share only
 * Screen.shiftKeyDown, which the tooltip test resets.
 */
package dev.garderix.rebuild_tech;

import static dev.garderix.rebuild_tech.registry.ModBlocks.*;
import static org.junit.jupiter.api.Assertions.*;

import dev.garderix.rebuild_tech.blocks.IndustrialLightBarBlock;
import dev.garderix.rebuild_tech.blocks.vents.IndustrialVentBlock;
import dev.garderix.rebuild_tech.blocks.vents.IndustrialVentTBlock;
import dev.garderix.rebuild_tech.blocks.vents.IndustrialVentUBlock;
import dev.garderix.rebuild_tech.registry.ModItems;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;

class BlocksTest {

    @Test
    void lightBarHangsOnlyUnderASturdyCeilingFacesThePlacerTogglesAndExplainsItself() throws Exception {
        ServerLevel level = TestHost.level();
        ServerPlayer player = TestHost.player(level, 0.5, 64, 4.5, 180, 0);
        BlockPos pos = new BlockPos(0, 64, 0);
        // With nothing above, placement fails. The platform one block up is then expected to count
        // as a ceiling, its slab lying along the bottom of that block.
        assertEquals(InteractionResult.FAIL, TestHost.use(player, INDUSTRIAL_LIGHT_BAR, pos));
        level.setBlock(pos.above(), IRON_GRATE_PLATFORM.get().defaultBlockState(), 3);
        assertEquals(InteractionResult.SUCCESS, TestHost.use(player, INDUSTRIAL_LIGHT_BAR, pos));
        BlockState bar = level.getBlockState(pos);
        // The placer stands south at z 4.5 looking north, so FACING points back south.
        assertEquals(Direction.SOUTH, bar.getValue(IndustrialLightBarBlock.FACING));
        assertEquals(15, bar.getLightEmission(level, pos));
        // Using the lit bar switches it off, dropping emission from 15 to 0.
        bar.useWithoutItem(level, player, new BlockHitResult(Vec3.atCenterOf(pos), Direction.SOUTH, pos, false));
        assertEquals(0, level.getBlockState(pos).getLightEmission(level, pos));

        Item item = INDUSTRIAL_LIGHT_BAR.get().asItem();
        for (boolean shift : new boolean[] {false, true}) {
            Screen.shiftKeyDown = shift;
            List<Component> tooltip = new ArrayList<>();
            item.appendHoverText(new ItemStack(item), Item.TooltipContext.EMPTY, tooltip, TooltipFlag.NORMAL);
            assertEquals(shift ? "A ceiling light. Use it to switch it on or off. Needs a solid block above." : "Hold Shift for details",
                    tooltip.get(0).getString());
        }
        // Resets the static flag so later tests see Shift released.
        Screen.shiftKeyDown = false;
    }

    @Test
    void tVentFacesThePlacerAndTakesInACrouchingPlayerOnTheNextDueTick() throws Exception {
        ServerLevel level = TestHost.level();
        BlockPos pos = new BlockPos(0, 64, 0);
        TestHost.use(TestHost.player(level, 0.5, 64, 3.5, 180, 0), INDUSTRIAL_VENT_T, pos);
        // Yaw 180 looks north from z 3.5, so the vent faces south, toward where both players are
        // placed at z 1.2.
        assertEquals(Direction.SOUTH, level.getBlockState(pos).getValue(IndustrialVentTBlock.FACING));

        ServerPlayer crouching = TestHost.player(level, 0.5, 64, 1.2, 180, 45);
        ServerPlayer standing = TestHost.player(level, 0.5, 64, 1.2, 180, 45);
        crouching.setPose(Pose.CROUCHING);
        // Four ticks leave the crouching player in place; only the fifth moves him into the vent.
        for (int tick = 0; tick < 4; tick++) level.tick(() -> true);
        assertEquals(1.2, crouching.position().z);
        level.tick(() -> true);
        // The player lands at the block centre, x 0.5 and z 0.5. y is rounded to one decimal,
        // 64.3, to keep floating-point noise out of the comparison.
        assertEquals(List.of(0.5, 64.3, 0.5), List.of(crouching.position().x, Math.round(crouching.position().y * 10) / 10.0, crouching.position().z));
        assertTrue(crouching.isSwimming());
        assertEquals(Pose.SWIMMING, crouching.getPose());
        // The standing player, at the same place with the same look, is not pulled in.
        assertEquals(1.2, standing.position().z);
    }

    @Test
    void aPlayerInALadderVentClimbsAndCrawlsIntoATVentHeUses() throws Exception {
        ServerLevel level = TestHost.level();
        ServerPlayer player = TestHost.player(level, 0.5, 64, 0.5, 0, 0);
        // The vent is one block up and one block south of the ladder vent's position, where the
        // player stands.
        BlockPos ladder = new BlockPos(0, 64, 0), vent = new BlockPos(0, 65, 1);
        level.setBlock(vent, INDUSTRIAL_VENT_T.get().defaultBlockState(), 3);
        BlockHitResult hit = new BlockHitResult(Vec3.atCenterOf(vent), Direction.NORTH, vent, false);
        // Without the ladder vent, the player is not climbing and using the T vent passes.
        assertEquals(InteractionResult.PASS, level.getBlockState(vent).useWithoutItem(level, player, hit));
        assertFalse(player.onClimbable());

        level.setBlock(ladder, INDUSTRIAL_VENT_LADDER.get().defaultBlockState(), 3);
        // The ladder vent's isLadder makes the player climbing. Now using the T vent consumes the
        // action, moves him into the vent block and lays him down swimming.
        assertTrue(player.onClimbable());
        assertEquals(InteractionResult.CONSUME, level.getBlockState(vent).useWithoutItem(level, player, hit));
        assertEquals(vent, player.blockPosition());
        assertEquals(Pose.SWIMMING, player.getPose());
    }

    @Test
    void uVentLeavesItsOpenSideTowardThePlacerForEveryFacing() throws Exception {
        ServerLevel level = TestHost.level();
        BlockPos pos = new BlockPos(0, 64, 0);
        for (float yaw : new float[] {0, 90, 180, 270}) {
            // Clearing to air each round lets each use place a new vent at pos.
            level.setBlock(pos, Blocks.AIR.defaultBlockState(), 3);
            ServerPlayer player = TestHost.player(level, 0.5, 64, 0.5, yaw, 0);
            TestHost.use(player, INDUSTRIAL_VENT_U, pos);
            Direction towardPlayer = player.getDirection().getOpposite();
            assertEquals(towardPlayer, level.getBlockState(pos).getValue(IndustrialVentUBlock.FACING));
            var boxes = level.getBlockState(pos).getShape(level, pos).toAabbs();
            // Points 0.45 from the centre toward and away from the expected facing. For yaw 180
            // the facing is SOUTH, so open is (0.5, 0.5, 0.95) and closed is (0.5, 0.5, 0.05),
            // both in block-local coordinates.
            Vec3 open = new Vec3(0.5 + 0.45 * towardPlayer.getStepX(), 0.5, 0.5 + 0.45 * towardPlayer.getStepZ());
            Vec3 closed = new Vec3(0.5 - 0.45 * towardPlayer.getStepX(), 0.5, 0.5 - 0.45 * towardPlayer.getStepZ());
            assertTrue(boxes.stream().noneMatch(box -> box.contains(open)), "open side " + towardPlayer);
            assertTrue(boxes.stream().anyMatch(box -> box.contains(closed)), "closed side " + towardPlayer);
        }
    }

    @Test
    void wrenchTurnsATaggedVentToTheNextFacingAndLeavesOtherBlocksAlone() throws Exception {
        ServerLevel level = TestHost.level();
        ServerPlayer player = TestHost.player(level, 0.5, 64, 3.5, 180, 0);
        BlockPos vent = new BlockPos(0, 64, 0), bricks = new BlockPos(2, 64, 0);
        TestHost.use(player, INDUSTRIAL_VENT, vent);
        assertEquals(Direction.SOUTH, level.getBlockState(vent).getValue(IndustrialVentBlock.FACING));
        assertEquals(InteractionResult.SUCCESS, TestHost.use(player, ModItems.WRENCH_TOOL, vent));
        // One wrench use moves FACING from SOUTH to the next horizontal value, WEST.
        assertEquals(Direction.WEST, level.getBlockState(vent).getValue(IndustrialVentBlock.FACING));

        level.setBlock(bricks, SMOOTH_STONE_BRICKS.get().defaultBlockState(), 3);
        BlockState before = level.getBlockState(bricks);
        assertEquals(InteractionResult.PASS, TestHost.use(player, ModItems.WRENCH_TOOL, bricks));
        // Block states are shared instances, so assertSame proves the untagged bricks kept the
        // exact same state.
        assertSame(before, level.getBlockState(bricks));
    }

    @Test
    void grateStairsHideOnlyTheFaceAgainstAGrate() throws Exception {
        // Called only to load the mod so the registered blocks exist.
        TestHost.level();
        BlockState stairs = IRON_GRATE_STAIRS.get().defaultBlockState();
        // skipRendering hides the stair face toward a grate but keeps it toward bricks.
        assertTrue(IRON_GRATE_STAIRS.get().skipRendering(stairs, IRON_GRATE.get().defaultBlockState(), Direction.NORTH));
        assertFalse(IRON_GRATE_STAIRS.get().skipRendering(stairs, SMOOTH_STONE_BRICKS.get().defaultBlockState(), Direction.NORTH));
    }
}
