// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class FileHelper extends Wiring {
    public FileHelper(Object source) {
        super(0, source);
    }
}
