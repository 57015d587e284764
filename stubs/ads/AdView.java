// Stand-in for the ad SDK's banner view (the ad SDK is not served here): no ad is fetched; once
// loaded it shows a plain grey placeholder of the banner's size.
package ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public final class AdView extends View {
    public String adUnitId;
    public AdSize adSize;
    public AdRequest request;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void loadAd(AdRequest request) {
        if (adUnitId == null || adSize == null) {
            throw new IllegalStateException("The ad size and ad unit ID must be set before loadAd is called.");
        }
        this.request = request;
        setBackgroundColor(Color.LTGRAY);
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(request == null ? 0 : Math.round(adSize.width * density), request == null ? 0 : Math.round(adSize.height * density));
    }
}
