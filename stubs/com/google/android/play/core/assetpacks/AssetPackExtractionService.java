// Stand-in for the Play Store asset-delivery service class (not served).
package com.google.android.play.core.assetpacks;

/**
 * The class body is empty here; the library's class is an Android Service.
 */
public class AssetPackExtractionService {
}
