// Stand-in for the maintained farmersdelight implementation's food definition, bound from JSON by Gson.
package vectorwing.farmersdelight.legacy.api;

public class FoodDefinition {
    public int nutrition;
    public float saturation;
}
