/*
 * Works like Forge's config spec, but a value read before any file is loaded comes from an
 * in-memory copy of the defaults, where Forge's values throw until their config is loaded.
 */
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.core.file.CommentedFileConfig;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Forge's ForgeConfigSpec: the settings of a config, each with a path, a default and
 * perhaps a range, and the notes of its sections, held in a night-config TOML file once one is
 * loaded.
 */
public class ForgeConfigSpec {

    static {
        // The file keeps the settings in the order they are defined.
        Config.setInsertionOrderPreserved(true);
    }

    private final List<ConfigValue<?>> values;
    private final Map<List<String>, String> sectionComments;
    private CommentedConfig config = CommentedConfig.inMemory();

    private ForgeConfigSpec(List<ConfigValue<?>> values, Map<List<String>, String> sectionComments) {
        this.values = values;
        this.sectionComments = sectionComments;
        for (ConfigValue<?> value : values) {
            value.spec = this;
            config.set(value.path, value.defaultValue);
        }
    }

    /**
     * Opens the file, puts each setting's default where it is missing, of the wrong kind or out of
     * range, and writes the file.
     */
    public void load(Path file) {
        try {
            Files.createDirectories(file.getParent());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        CommentedFileConfig loaded = CommentedFileConfig.builder(file).sync().build();
        loaded.load();
        // Entries in the file that no setting defines are kept here, while Forge's correction
        // removes them.
        for (ConfigValue<?> value : values) {
            // An out-of-range number is reset to its default here, while Forge clamps it into the
            // range.
            if (!value.accepts(loaded.get(value.path))) {
                loaded.set(value.path, value.defaultValue);
            }
            if (value.comment != null) {
                loaded.setComment(value.path, value.comment);
            }
        }
        sectionComments.forEach(loaded::setComment);
        config = loaded;
        save();
    }

    /** Writes the loaded file. */
    public void save() {
        if (config instanceof CommentedFileConfig file) {
            file.save();
        }
    }

    public static class Builder {

        private final List<String> path = new ArrayList<>();
        private final List<ConfigValue<?>> values = new ArrayList<>();
        private final Map<List<String>, String> sectionComments = new LinkedHashMap<>();
        private String comment;

        /** Opens a section; a comment given just before is its note. */
        public Builder push(String name) {
            path.add(name);
            if (comment != null) {
                sectionComments.put(List.copyOf(path), comment);
                comment = null;
            }
            return this;
        }

        public Builder pop() {
            path.remove(path.size() - 1);
            return this;
        }

        /** Comments the next setting or section. */
        public Builder comment(String... lines) {
            comment = " " + String.join("\n ", lines);
            return this;
        }

        public BooleanValue define(String name, boolean defaultValue) {
            return add(new BooleanValue(), name, defaultValue);
        }

        public <T> ConfigValue<T> define(String name, T defaultValue) {
            return add(new ConfigValue<>(), name, defaultValue);
        }

        /**
         * Unlike Forge, the range is not added to the setting's comment.
         */
        public IntValue defineInRange(String name, int defaultValue, int min, int max) {
            return add(new IntValue(min, max), name, defaultValue);
        }

        public DoubleValue defineInRange(String name, double defaultValue, double min, double max) {
            return add(new DoubleValue(min, max), name, defaultValue);
        }

        public ForgeConfigSpec build() {
            return new ForgeConfigSpec(List.copyOf(values), sectionComments);
        }

        private <T, V extends ConfigValue<T>> V add(V value, String name, T defaultValue) {
            value.path = new ArrayList<>(path);
            value.path.add(name);
            value.defaultValue = defaultValue;
            value.comment = comment;
            comment = null;
            values.add(value);
            return value;
        }
    }

    public static class ConfigValue<T> {

        List<String> path;
        T defaultValue;
        String comment;
        ForgeConfigSpec spec;

        @SuppressWarnings("unchecked")
        public T get() {
            return (T) spec.config.get(path);
        }

        public void set(T value) {
            spec.config.set(path, value);
        }

        boolean accepts(Object raw) {
            return raw != null && defaultValue.getClass().isInstance(raw);
        }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
    }

    /** A number setting kept within its range. */
    private abstract static class RangeValue<T> extends ConfigValue<T> {

        private final double min;
        private final double max;

        RangeValue(double min, double max) {
            this.min = min;
            this.max = max;
        }

        Number number() {
            return spec.config.get(path);
        }

        @Override
        boolean accepts(Object raw) {
            return raw instanceof Number n && n.doubleValue() >= min && n.doubleValue() <= max;
        }
    }

    public static class IntValue extends RangeValue<Integer> {

        IntValue(int min, int max) {
            super(min, max);
        }

        @Override
        public Integer get() {
            return number().intValue();
        }
    }

    public static class DoubleValue extends RangeValue<Double> {

        DoubleValue(double min, double max) {
            super(min, max);
        }

        @Override
        public Double get() {
            return number().doubleValue();
        }
    }
}
