// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public interface ServiceHost {
    Preferences getPreferences();

    AdService getAdService();

    HostSettings getHostSettings();
}
