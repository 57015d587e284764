/*
 * Builds a FrameLayout that wraps an anchor view, sizes itself from the first entry of the screen
 * data's sizes, and overlays optional header and footer text rows read from a JSON config. create
 * registers the layout as its own scroll and global-layout observer. After that, both callbacks
 * shift the anchor up by the layout's window y offset.
 */
package ads.render;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.json.JSONObject;

public final class OverlayView extends FrameLayout implements ViewTreeObserver.OnScrollChangedListener, ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Set by create before the observers are registered; both callbacks read it.
     */
    public View anchor;
    public final Context context;

    public OverlayView(Context context) {
        super(context);
        this.context = context;
    }

    public static OverlayView create(Context context, View view, ScreenData screenData) {
        OverlayView overlayView = new OverlayView(context);
        // With no sizes the layout params stay unset. Otherwise the first size is scaled by
        // display density and truncated, so a width of 320 at density 2.5 becomes 800 pixels.
        if (!screenData.sizes.isEmpty()) {
            Resources resources = overlayView.context.getResources();
            if (resources != null) {
                DisplayMetrics displayMetrics = resources.getDisplayMetrics();
                if (displayMetrics != null) {
                    CachedValue size = (CachedValue) screenData.sizes.get(0);
                    overlayView.setLayoutParams(new FrameLayout.LayoutParams((int) (size.width * displayMetrics.density), (int) (size.height * displayMetrics.density)));
                }
            }
        }
        overlayView.anchor = view;
        overlayView.addView(view);
        ListenerRegistry.registerObserver(overlayView, overlayView);
        ListenerRegistry.registerViewObserver(overlayView, overlayView);
        JSONObject config = screenData.overlayConfig;
        RelativeLayout relativeLayout = new RelativeLayout(overlayView.context);
        // Header and footer are optional. Each one present adds a row aligned to the top or bottom
        // of a shared RelativeLayout, which is added after the anchor and so draws above it.
        JSONObject header = config.optJSONObject("header");
        if (header != null) {
            overlayView.addLabelRow(header, relativeLayout, RelativeLayout.ALIGN_PARENT_TOP);
        }
        JSONObject footer = config.optJSONObject("footer");
        if (footer != null) {
            overlayView.addLabelRow(footer, relativeLayout, RelativeLayout.ALIGN_PARENT_BOTTOM);
        }
        overlayView.addView(relativeLayout);
        return overlayView;
    }

    public final void addLabelRow(JSONObject labelConfig, RelativeLayout relativeLayout, int alignRule) {
        TextView textView = new TextView(this.context);
        textView.setTextColor(Color.WHITE);
        textView.setBackgroundColor(Color.BLACK);
        textView.setGravity(Gravity.CENTER);
        // Missing keys fall back to empty text, size 11 and padding 0. Padding and height are
        // truncated to int before PixelConverter, so 4.7 becomes 4.
        textView.setText(labelConfig.optString("text", ""));
        textView.setTextSize((float) labelConfig.optDouble("text_size", 11.0d));
        int paddingDips = (int) labelConfig.optDouble("padding", 0.0d);
        int padding = PixelConverter.toPixels(this.context, paddingDips);
        textView.setPadding(0, padding, 0, padding);
        int height = PixelConverter.toPixels(this.context, (int) labelConfig.optDouble("height", 15.0d));
        // The height defaults to 15 before conversion.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, height);
        layoutParams.addRule(alignRule);
        relativeLayout.addView(textView, layoutParams);
    }

    @Override
    public final void onScrollChanged() {
        // getLocationInWindow fills x and then y. Setting the anchor's y to the negative window y
        // keeps its top at the window's top: a layout at y 300 moves the anchor to -300.
        int[] location = new int[2];
        getLocationInWindow(location);
        this.anchor.setY(-location[1]);
    }

    @Override
    public final void onGlobalLayout() {
        int[] location = new int[2];
        getLocationInWindow(location);
        this.anchor.setY(-location[1]);
    }
}
