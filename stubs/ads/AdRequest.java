// Stand-in for the ad SDK's ad request (the ad SDK is not served here): it keeps its builder.
package ads;

import common.ResultHolder;

public final class AdRequest {
    public final ResultHolder builder;

    public AdRequest(ResultHolder builder) {
        this.builder = builder;
    }
}
