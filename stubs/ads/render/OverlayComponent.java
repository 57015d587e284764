// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

import java.util.Set;

public class OverlayComponent {
    public OverlayComponent base;
    public Object screenInfo;
    public Set entries;
    public ConfigSource configSource;
    public SettingsSource settingsSource;
    public LazyProvider contextProvider, coreProvider, detailProvider, inputProvider, keyProvider, aggregateSource;
    public LazyProvider liveSourceProvider, appInfoProvider, nameProvider, policySubjectProvider, presenterSource;
    public LazyProvider firstControllerSource, secondControllerSource, firstSectionSource, secondSectionSource;
    public LazyProvider firstItemSource, secondItemSource, thirdItemSource, fourthItemSource;
    public LazyProvider firstLoaderGroup, secondLoaderGroup, nestedControllerGroup, firstControllerGroup;
    public LazyProvider secondControllerGroup, firstPresenterGroup, secondPresenterGroup, firstSectionGroup;
    public LazyProvider secondSectionGroup, auxiliaryGroup, delegateGroup, firstItemGroup, secondItemGroup;
    public LazyProvider thirdItemGroup, adapterGroup, sectionProviderGroup, binderGroup, auxiliarySourceGroup, finalGroup;
}
