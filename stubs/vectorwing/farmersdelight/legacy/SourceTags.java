// Stand-in for the maintained farmersdelight's SourceTags.
package vectorwing.farmersdelight.legacy;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import vectorwing.farmersdelight.legacy.api.SourceRecipes;

public class SourceTags {
    public static final List<JsonObject> CATALOGS = new ArrayList<>();

    public static void addCatalog(Class<?> owner, String path) {
        CATALOGS.add(SourceRecipes.read(owner, path));
    }
}
