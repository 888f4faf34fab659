// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.level.block.state.properties;

import java.util.*;
import net.minecraft.core.Direction;

public class DirectionProperty extends Property<Direction> {
    private DirectionProperty(String name, Collection<Direction> values) { super(name, values); }

    public static DirectionProperty create(String name, Direction... values) { return create(name, List.of(values)); }
    public static DirectionProperty create(String name, Collection<Direction> values) { return new DirectionProperty(name, values); }
}
