// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class TypeAdapterA extends Wiring {
    public TypeAdapterA(Object source) {
        super(0, source);
    }
}
