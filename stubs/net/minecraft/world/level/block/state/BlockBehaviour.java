// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.level.block.state;

import com.google.gson.*;
import java.io.*;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.*;
import net.minecraft.world.phys.shapes.*;

public abstract class BlockBehaviour {
    protected final Properties properties;

    protected BlockBehaviour(Properties properties) { this.properties = properties; }

    protected VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) { return Shapes.block(); }
    protected VoxelShape getCollisionShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) { return getShape(state, level, pos, context); }
    protected boolean canSurvive(BlockState state, LevelReader level, BlockPos pos) { return true; }
    protected BlockState updateShape(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) { return state; }
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hitResult) { return InteractionResult.PASS; }
    protected void onPlace(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean movedByPiston) {}
    protected void tick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {}
    protected boolean skipRendering(BlockState state, BlockState adjacentState, Direction direction) { return false; }

    public static class Properties implements Cloneable {
        float destroyTime, explosionResistance;
        boolean canOcclude = true, requiresCorrectToolForDrops;
        /**
         * Unless sound is called, this stays null; the game's properties default to
         * SoundType.STONE.
         */
        SoundType soundType;

        public static Properties of() { return new Properties(); }
        public Properties noOcclusion() { canOcclude = false; return this; }
        public Properties sound(SoundType soundType) { this.soundType = soundType; return this; }
        public Properties requiresCorrectToolForDrops() { requiresCorrectToolForDrops = true; return this; }
        public Properties strength(float destroyTime, float explosionResistance) {
            this.destroyTime = destroyTime;
            this.explosionResistance = explosionResistance;
            return this;
        }
        public static Properties ofFullCopy(BlockBehaviour block) {
            try {
                return (Properties) block.properties.clone();
            } catch (CloneNotSupportedException e) {
                throw new AssertionError(e);
            }
        }
    }

    public abstract static class BlockStateBase {
        private static final Map<TagKey<Block>, Set<String>> TAGS = new HashMap<>();
        private final Block owner;
        private final Map<Property<?>, Comparable<?>> values;

        protected BlockStateBase(Block owner, Map<Property<?>, Comparable<?>> values) { this.owner = owner; this.values = values; }

        protected abstract BlockState asState();
        public Block getBlock() { return owner; }
        public Collection<Property<?>> getProperties() { return values.keySet(); }
        public boolean is(Block block) { return owner == block; }
        /**
         * Each tag is read once from its JSON on the classpath, and entries are matched as plain
         * ids, so a nested tag reference never matches, unlike the game, which resolves tags from
         * loaded data.
         */
        public boolean is(TagKey<Block> tag) { return TAGS.computeIfAbsent(tag, BlockStateBase::readTag).contains(BuiltInRegistries.BLOCK.getKey(owner).toString()); }
        public boolean isAir() { return owner instanceof AirBlock; }
        public VoxelShape getShape(BlockGetter level, BlockPos pos) { return owner.getShape(asState(), level, pos, CollisionContext.empty()); }
        public boolean canSurvive(LevelReader level, BlockPos pos) { return owner.canSurvive(asState(), level, pos); }
        public BlockState updateShape(Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
            return owner.updateShape(asState(), direction, neighborState, level, pos, neighborPos);
        }
        public void onPlace(Level level, BlockPos pos, BlockState oldState, boolean moved) { owner.onPlace(asState(), level, pos, oldState, moved); }
        public void tick(ServerLevel level, BlockPos pos, RandomSource random) { owner.tick(asState(), level, pos, random); }
        public int getLightEmission(BlockGetter level, BlockPos pos) { return owner.getLightEmission(asState(), level, pos); }
        public InteractionResult useWithoutItem(Level level, Player player, BlockHitResult hit) { return owner.useWithoutItem(asState(), level, hit.getBlockPos(), player, hit); }

        @SuppressWarnings("unchecked")
        public <T extends Comparable<T>> T getValue(Property<T> property) {
            if (!values.containsKey(property)) throw new IllegalArgumentException("No property " + property + " in " + owner);
            return (T) values.get(property);
        }

        public <T extends Comparable<T>, V extends T> BlockState setValue(Property<T> property, V value) {
            if (!values.containsKey(property) || !property.getPossibleValues().contains(value)) throw new IllegalArgumentException(property + "=" + value);
            Map<Property<?>, Comparable<?>> changed = new LinkedHashMap<>(values);
            changed.put(property, value);
            // Each call builds a new state, even when the value is unchanged, and states define no
            // equals, so two states with the same values differ under both == and equals; the game
            // hands back this or one shared instance per combination.
            return new BlockState(owner, changed);
        }

        public <T extends Comparable<T>> BlockState cycle(Property<T> property) {
            List<T> all = List.copyOf(property.getPossibleValues());
            return setValue(property, all.get((all.indexOf(getValue(property)) + 1) % all.size()));
        }

        /**
         * Samples 256 points just inside the face, one per sixteenth-square centre, against the
         * collision boxes; for UP and pixel 17 that is (1.5/16, 0.999, 1.5/16); the game compares
         * the face outline of the support shape exactly.
         */
        public boolean isFaceSturdy(BlockGetter level, BlockPos pos, Direction face) {
            List<AABB> boxes = owner.getCollisionShape(asState(), level, pos, CollisionContext.empty()).toAabbs();
            int[] step = {face.getStepX(), face.getStepY(), face.getStepZ()};
            for (int pixel = 0; pixel < 256; pixel++) {
                double[] free = {(pixel % 16 + 0.5) / 16, (pixel / 16 + 0.5) / 16}, p = new double[3];
                for (int axis = 0, k = 0; axis < 3; axis++) p[axis] = step[axis] > 0 ? 0.999 : step[axis] < 0 ? 0.001 : free[k++];
                if (boxes.stream().noneMatch(box -> box.contains(new Vec3(p[0], p[1], p[2])))) return false;
            }
            return true;
        }

        private static Set<String> readTag(TagKey<Block> tag) {
            Set<String> ids = new HashSet<>();
            String path = "data/" + tag.location().getNamespace() + "/tags/block/" + tag.location().getPath() + ".json";
            try (InputStream in = BlockBehaviour.class.getClassLoader().getResourceAsStream(path)) {
                if (in != null) JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject().getAsJsonArray("values").forEach(id -> ids.add(id.getAsString()));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            return ids;
        }
    }
}
