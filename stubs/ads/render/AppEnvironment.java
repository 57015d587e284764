// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class AppEnvironment extends Wiring {
    public final Object clientInfo;
    public final Object deviceInfo;
    public final Object name;
    private final VersionInfo versionInfo;

    public AppEnvironment(Object clientInfo, Object deviceInfo, Object name, VersionInfo versionInfo) {
        super(0, clientInfo, deviceInfo, name, versionInfo);
        this.clientInfo = clientInfo;
        this.deviceInfo = deviceInfo;
        this.name = name;
        this.versionInfo = versionInfo;
    }

    public VersionInfo versionInfo() {
        return versionInfo;
    }
}
