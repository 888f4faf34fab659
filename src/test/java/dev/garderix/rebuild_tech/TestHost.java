/*
 * Helpers shared by the tests. level() loads the mod from target/test-run and returns a new
 * ServerLevel, player() adds a player at a given position and look, and use() applies an item to a
 * block the way a click on its top face would.
 */
package dev.garderix.rebuild_tech;

import java.nio.file.Path;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.fml.loading.StandInLauncher;

/** Loads the mod once through the stand-in launcher, as the game does, and acts as a player. */
final class TestHost {
    static final Path GAME_DIR = Path.of("target", "test-run");

    static ServerLevel level() throws Exception {
        // Called by every test before it builds a level.
        StandInLauncher.load(GAME_DIR);
        return new ServerLevel();
    }

    // Yaw 0 looks south, 90 west, 180 north; a positive pitch looks down.
    static ServerPlayer player(ServerLevel level, double x, double y, double z, float yaw, float pitch) {
        ServerPlayer player = new ServerPlayer(level);
        player.setPos(x, y, z);
        player.setYRot(yaw);
        player.setXRot(pitch);
        level.addNewPlayer(player);
        return player;
    }

    static InteractionResult use(ServerPlayer player, Supplier<? extends ItemLike> item, BlockPos pos) {
        Item used = item.get().asItem();
        // The hit is at the block centre on the UP face, with the main hand. The tests read the
        // placed block back at pos itself.
        return used.useOn(new UseOnContext(player, InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.atCenterOf(pos), Direction.UP, pos, false)));
    }
}
