// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class StorageRef extends Wiring {
    public StorageRef(int kind, Object... inputs) {
        super(kind, inputs);
    }
}
