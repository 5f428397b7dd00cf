// Stand-in for the maintained farmersdelight's FoodDefinition.
package vectorwing.farmersdelight.legacy.api;

public class FoodDefinition {
    public int nutrition;
    public float saturation;
}
