/*
 * Holds the context, extraction service, extraction manager and a logger tagged
 * "AssetPackExtractionService" for this ExtractionServiceBase subclass. The constructor only
 * stores these references.
 */
package app.keys;

import android.content.Context;

import com.google.android.play.core.assetpacks.AssetPackExtractionService;

import connect.ExtractionServiceBase;
import log.TaggedLogger;

public final class AssetPackExtractionHandler extends ExtractionServiceBase {

    public final Context context;
    public final AssetPackExtractionService service;

    public final ExtractionManager provider;
    public final TaggedLogger logger = new TaggedLogger("AssetPackExtractionService", 1);

    public AssetPackExtractionHandler(Context context, AssetPackExtractionService service, ExtractionManager provider) {
        this.context = context;
        this.service = service;
        this.provider = provider;
    }
}
