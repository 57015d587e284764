// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class AppSettings {
    public AppSettings base;
    public Object appInfo;
    public Object listenerSet;
    public SettingsFactory settingsFactory;
    public ConfigValue configValue;
    public LazyProvider contextProvider, deviceProvider, accountProvider, historyProvider, notificationProvider;
    public LazyProvider flagStoreProvider, labelProvider, eventSinkProvider, settingsStoreProvider, extensionProvider;
    public LazyProvider sessionEntries, sessionExtraEntries, contactEntries, auxEntries, profileEntries;
    public LazyProvider aggregateEntry, aggregateExtraEntry, aggregateEntries, aggregateExtraEntries;
    public LazyProvider mergedEntry, mergedExtraEntry, mergedEntries, mergedExtraEntries;
    public LazyProvider logEntry, logExtraEntry, logEntries, logExtraEntries;
    public LazyProvider statusFirstEntry, statusSecondEntry, statusThirdEntry, statusFourthEntry;
    public LazyProvider statusEntries, statusSecondEntries, statusThirdEntries;
    public LazyProvider configEntries, timerEntries, schedulerEntries, loggerEntries, reportEntries;
}
