// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.entity;

import net.minecraft.core.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

public abstract class Entity {
    private final Level level;
    private Vec3 position = Vec3.ZERO, deltaMovement;
    private float xRot, yRot;
    private Pose pose = Pose.STANDING;
    private boolean swimming;

    protected Entity(Level level) { this.level = level; }

    public Level level() { return level; }
    public Vec3 position() { return position; }
    public void setPos(double x, double y, double z) { position = new Vec3(x, y, z); }
    public void teleportTo(double x, double y, double z) { setPos(x, y, z); }
    public BlockPos blockPosition() { return BlockPos.containing(position.x, position.y, position.z); }
    public void setDeltaMovement(Vec3 motion) { deltaMovement = motion; }
    public Pose getPose() { return pose; }
    public void setPose(Pose pose) { this.pose = pose; }
    public boolean isCrouching() { return pose == Pose.CROUCHING; }
    public boolean isSwimming() { return swimming; }
    public void setSwimming(boolean swimming) { this.swimming = swimming; }
    public void setXRot(float xRot) { this.xRot = xRot; }
    public void setYRot(float yRot) { this.yRot = yRot; }
    public Direction getDirection() { return Direction.fromYRot(yRot); }

    public Vec3 getLookAngle() {
        double pitch = Math.toRadians(xRot), yaw = Math.toRadians(yRot);
        return new Vec3(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }

    public double getEyeY() { return position.y + (pose == Pose.CROUCHING ? 1.27 : pose == Pose.SWIMMING ? 0.4 : 1.62); }

    public AABB getBoundingBox() {
        double height = pose == Pose.CROUCHING ? 1.5 : pose == Pose.SWIMMING ? 0.6 : 1.8;
        return new AABB(position.x - 0.3, position.y, position.z - 0.3, position.x + 0.3, position.y + height, position.z + 0.3);
    }

    /**
     * Steps along the look ray in 0.01-block steps and ignores partialTicks and fluids, where the
     * game ray-traces exactly, so hits near block edges can differ.
     */
    public HitResult pick(double distance, float partialTicks, boolean fluids) {
        Vec3 look = getLookAngle(), eye = new Vec3(position.x, getEyeY(), position.z), last = eye;
        for (double d = 0; d <= distance; d += 0.01) {
            Vec3 p = eye.add(look.x * d, look.y * d, look.z * d);
            BlockPos pos = BlockPos.containing(p.x, p.y, p.z);
            for (AABB box : level.getBlockState(pos).getShape(level, pos).toAabbs()) {
                AABB b = box.move(pos);
                if (b.contains(p)) return new BlockHitResult(p, last.x < b.minX ? Direction.WEST : last.x >= b.maxX ? Direction.EAST : last.y < b.minY
                        ? Direction.DOWN : last.y >= b.maxY ? Direction.UP : last.z < b.minZ ? Direction.NORTH : Direction.SOUTH, pos, false);
            }
            last = p;
        }
        return BlockHitResult.miss(last, Direction.getNearest(-look.x, -look.y, -look.z), BlockPos.containing(last.x, last.y, last.z));
    }
}
