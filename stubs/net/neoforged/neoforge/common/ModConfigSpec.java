// Stand-in for NeoForge 21.1.
package net.neoforged.neoforge.common;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.toml.TomlFormat;
import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import java.util.function.Supplier;

public class ModConfigSpec {
    private final List<DoubleValue> values;

    private ModConfigSpec(List<DoubleValue> values) { this.values = values; }

    /**
     * This load method belongs only to this stub, while NeoForge reads and corrects the file
     * itself once the spec is registered with the mod container.
     */
    public void load(Path file) throws IOException {
        Files.createDirectories(file.getParent());
        try (CommentedFileConfig config = CommentedFileConfig.builder(file, TomlFormat.instance()).sync().build()) {
            config.load();
            for (DoubleValue v : values) {
                v.value = config.get(v.path) instanceof Number n && n.doubleValue() >= v.min && n.doubleValue() <= v.max ? n.doubleValue() : v.defaultValue;
                config.set(v.path, v.value);
                config.setComment(v.path, v.comment);
            }
            config.save();
        }
    }

    public static class Builder {
        private final List<DoubleValue> values = new ArrayList<>();
        private String comment;

        public Builder comment(String comment) { this.comment = comment; return this; }
        public ModConfigSpec build() { return new ModConfigSpec(List.copyOf(values)); }

        public DoubleValue defineInRange(String path, double defaultValue, double min, double max) {
            values.add(new DoubleValue(path, comment, defaultValue, min, max));
            comment = null;
            return values.get(values.size() - 1);
        }
    }

    public static class DoubleValue implements Supplier<Double> {
        private final String path, comment;
        private final double defaultValue, min, max;
        private Double value;

        private DoubleValue(String path, String comment, double defaultValue, double min, double max) {
            this.path = path; this.comment = comment; this.defaultValue = defaultValue; this.min = min; this.max = max;
        }

        @Override
        public Double get() {
            if (value == null) throw new IllegalStateException("Cannot get config value before config is loaded.");
            return value;
        }
    }
}
