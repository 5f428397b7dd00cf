// Stand-in for Forge 1.12.2's Configuration: reads and writes the ".cfg" text form, one block per category.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Configuration {
    private final File file;
    private final Map<String, Map<String, String>> categories = new LinkedHashMap<>();
    private final Map<String, String> comments = new LinkedHashMap<>();
    private boolean changed;

    public Configuration(File file) {
        this.file = file;
    }

    /** Reads lines "category {", "T:name=value" and "}"; a missing file counts as changed. */
    public void load() {
        categories.clear();
        changed = !file.exists();
        if (changed) {
            return;
        }
        String category = null;
        try {
            for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
                line = line.trim();
                if (line.endsWith("{")) {
                    category = line.substring(0, line.length() - 1).trim();
                } else if (line.equals("}")) {
                    category = null;
                } else if (category != null && !line.startsWith("#") && line.contains("=")) {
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

    private String get(String category, String key, String value, String comment) {
        comments.put(category + '.' + key, comment);
        if (!category(category).containsKey(key)) {
            category(category).put(key, value);
            changed = true;
        }
        return category(category).get(key);
    }

    public boolean getBoolean(String name, String category, boolean value, String comment) {
        return Boolean.parseBoolean(get(category, "B:" + name, String.valueOf(value), comment + " [default: " + value + "]"));
    }

    /** The stored value held within min..max; the default when it is no number. */
    public int getInt(String name, String category, int value, int min, int max, String comment) {
        String text = get(category, "I:" + name, String.valueOf(value),
                comment + " [range: " + min + " ~ " + max + ", default: " + value + "]");
        try {
            return Math.max(min, Math.min(max, Integer.parseInt(text)));
        } catch (NumberFormatException e) {
            return value;
        }
    }

    public boolean hasChanged() {
        return changed;
    }

    public void save() {
        List<String> lines = new ArrayList<>();
        lines.add("# Configuration file");
        for (Map.Entry<String, Map<String, String>> category : categories.entrySet()) {
            lines.add("");
            lines.add(category.getKey() + " {");
            for (Map.Entry<String, String> entry : category.getValue().entrySet()) {
                String comment = comments.get(category.getKey() + '.' + entry.getKey());
                if (comment != null) {
                    lines.add("    # " + comment);
                }
                lines.add("    " + entry.getKey() + "=" + entry.getValue());
            }
            lines.add("}");
        }
        try {
            file.getAbsoluteFile().getParentFile().mkdirs();
            Files.write(file.toPath(), lines, StandardCharsets.UTF_8);
            changed = false;
        } catch (IOException e) {
            throw new IllegalStateException("Cannot write " + file, e);
        }
    }
}
