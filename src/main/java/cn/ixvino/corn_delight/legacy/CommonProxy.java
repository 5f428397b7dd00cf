package cn.ixvino.corn_delight.legacy;

/** Shared side lifecycle. */
public class CommonProxy {

    /**
     * No shared work; the server side keeps this empty body.
     */
    public void preInit() {
    }
}
