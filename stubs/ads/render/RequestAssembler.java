// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class RequestAssembler extends Wiring {
    public RequestAssembler(Object source, Object second, Object third, Object fourth, Object fifth, Object sixth,
            Object seventh, Object eighth, int kind) {
        super(kind, source, second, third, fourth, fifth, sixth, seventh, eighth);
    }

    public RequestAssembler(Object... inputs) {
        super(0, inputs);
    }
}
