// Stand-in for the maintained farmersdelight's SourceRecipes.
package vectorwing.farmersdelight.legacy.api;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public class SourceRecipes {
    public static final Map<String, JsonObject> CATALOGS = new LinkedHashMap<>();

    public static void addCatalog(String namespace, Class<?> owner, String path) {
        CATALOGS.put(namespace, read(owner, path));
    }

    public static JsonObject read(Class<?> owner, String path) {
        InputStream stream = owner.getResourceAsStream(path);
        if (stream == null) {
            throw new IllegalArgumentException("Missing catalog " + path + " of " + owner.getName());
        }
        return new Gson().fromJson(new InputStreamReader(stream, StandardCharsets.UTF_8), JsonObject.class);
    }
}
