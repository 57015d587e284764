// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

import callbacks.RequestCallback;

public abstract class AbstractComponent {
    public abstract BackgroundExecutor executor();

    public abstract RequestComponent newRequest(RequestParams params, RequestConfig config, RequestCallback callback);

    public abstract AdLoader adLoader();

    public abstract Clock clock();
}
