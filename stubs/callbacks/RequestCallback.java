// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package callbacks;

public class RequestCallback {
}
