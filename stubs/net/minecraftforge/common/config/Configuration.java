// Stand-in for Forge 1.12.2's Configuration: reads and writes the ".cfg" text form, one block per category.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Configuration {
    private final File file;
    private final Map<String, Map<String, String>> categories = new LinkedHashMap<>();
    private final Map<String, String> comments = new HashMap<>();
    private boolean changed;

    public Configuration(File file) {
        this.file = file;
    }

    /** Reads the lines "category {" and "T:name=value"; a missing file counts as changed. */
    public void load() {
        changed = !file.exists();
        String category = null;
        try {
            for (String line : changed ? Collections.<String>emptyList() : Files.readAllLines(file.toPath())) {
                line = line.trim();
                if (line.endsWith("{")) {
                    category = line.substring(0, line.length() - 1).trim();
                } else if (category != null && !line.startsWith("#") && line.indexOf('=') > 0) {
                    category(category).put(line.substring(0, line.indexOf('=')), line.substring(line.indexOf('=') + 1));
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read " + file, e);
        }
    }

    private Map<String, String> category(String name) {
        return categories.computeIfAbsent(name, key -> new LinkedHashMap<>());
    }

    private String get(String category, String key, Object value, String comment) {
        comments.put(key, comment + " [default: " + value + "]");
        if (!category(category).containsKey(key)) {
            category(category).put(key, String.valueOf(value));
            changed = true;
        }
        return category(category).get(key);
    }

    public boolean getBoolean(String name, String category, boolean value, String comment) {
        return Boolean.parseBoolean(get(category, "B:" + name, value, comment));
    }

    /** The stored value held within min..max; the default when it is no number. */
    public int getInt(String name, String category, int value, int min, int max, String comment) {
        try {
            return Math.max(min, Math.min(max, Integer.parseInt(get(category, "I:" + name, value, comment + " [" + min + " ~ " + max + "]"))));
        } catch (NumberFormatException e) {
            return value;
        }
    }

    public boolean hasChanged() {
        return changed;
    }

    public void save() {
        List<String> lines = new ArrayList<>();
        categories.forEach((category, values) -> {
            lines.add(category + " {");
            values.forEach((key, value) -> lines.add("    # " + comments.getOrDefault(key, "") + "\n    " + key + "=" + value));
            lines.add("}");
        });
        try {
            file.getAbsoluteFile().getParentFile().mkdirs();
            Files.write(file.toPath(), lines);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot write " + file, e);
        }
    }
}
