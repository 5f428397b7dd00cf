// Stand-in for Forge 1.12.2's Configuration.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Configuration {
    private final File file;
    private final Map<String, Map<String, String>> categories = new LinkedHashMap<>();
    private boolean changed;

    public Configuration(File file) {
        this.file = file;
    }

    /** Reads the lines "category {" and "T:name=value"; a missing file counts as changed. */
    public void load() {
        changed = !file.exists();
        Map<String, String> values = null;
        try {
            for (String line : changed ? Collections.<String>emptyList() : Files.readAllLines(file.toPath())) {
                line = line.trim();
                if (line.endsWith("{")) {
                    values = category(line.substring(0, line.length() - 1).trim());
                } else if (values != null && !line.startsWith("#") && line.indexOf('=') > 0) {
                    values.put(line.substring(0, line.indexOf('=')), line.substring(line.indexOf('=') + 1));
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private Map<String, String> category(String name) {
        return categories.computeIfAbsent(name, key -> new LinkedHashMap<>());
    }

    /** The value under the key, the default put there when it is missing; no comments are kept. */
    private String get(String category, String key, Object value) {
        return category(category).computeIfAbsent(key, missing -> {
            changed = true;
            return String.valueOf(value);
        });
    }

    /**
     * The comment is dropped, so save writes none, unlike Forge, which writes it above the key.
     */
    public boolean getBoolean(String name, String category, boolean value, String comment) {
        return Boolean.parseBoolean(get(category, "B:" + name, value));
    }

    /** The stored value held within min..max; the default when it is no number. */
    public int getInt(String name, String category, int value, int min, int max, String comment) {
        try {
            return Math.max(min, Math.min(max, Integer.parseInt(get(category, "I:" + name, value))));
        } catch (NumberFormatException e) {
            return value;
        }
    }

    public boolean hasChanged() {
        return changed;
    }

    /**
     * Writes no header or comments, unlike Forge.
     */
    public void save() {
        List<String> lines = new ArrayList<>();
        categories.forEach((category, values) -> {
            lines.add(category + " {");
            values.forEach((key, value) -> lines.add("    " + key + "=" + value));
            lines.add("}");
        });
        try {
            file.getAbsoluteFile().getParentFile().mkdirs();
            Files.write(file.toPath(), lines);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
