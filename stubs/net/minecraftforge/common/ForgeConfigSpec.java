// Stand-in for Forge's class.
package net.minecraftforge.common;

import java.nio.file.Path;
import java.util.*;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.toml.TomlFormat;

/**
 * Handles boolean values only.
 */
public class ForgeConfigSpec {
    private final Map<List<String>, BooleanValue> values = new LinkedHashMap<>();
    private final Map<List<String>, String> comments = new HashMap<>();

    public void load(Path file) {
        try (CommentedFileConfig config = CommentedFileConfig.builder(file, TomlFormat.instance()).preserveInsertionOrder().build()) {
            config.load();
            values.forEach((path, value) -> config.set(path, value.value = config.get(path) instanceof Boolean read ? read : value.defaultValue));
            comments.forEach(config::setComment);
            config.save();
        }
    }

    public static class Builder {
        private final ForgeConfigSpec spec = new ForgeConfigSpec();
        private final List<String> path = new ArrayList<>();
        private String comment;

        public Builder comment(String comment) { this.comment = comment; return this; }
        public Builder push(String name) { path.add(name); spec.comments.put(List.copyOf(path), comment); comment = null; return this; }
        public Builder pop() { path.remove(path.size() - 1); return this; }
        public ForgeConfigSpec build() { return spec; }

        public BooleanValue define(String name, boolean defaultValue) {
            BooleanValue value = new BooleanValue();
            value.defaultValue = defaultValue;
            spec.values.put(List.copyOf(push(name).path), value);
            pop();
            return value;
        }
    }

    public static class BooleanValue {
        private boolean defaultValue;
        private Boolean value;

        /**
         * Gives null before a file is loaded, unlike Forge, which throws while the config is not
         * loaded.
         */
        public Boolean get() { return value; }
    }
}
