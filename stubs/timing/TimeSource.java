// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package timing;

public class TimeSource {
    public int value() {
        return (int) (System.currentTimeMillis() / 1000L);
    }
}
