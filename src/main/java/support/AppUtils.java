/*
 * A stateless path lookup in the app's external files area.
 */
package support;

import android.content.Context;

import java.io.File;

public final class AppUtils {
    /** The app's local testing folder for asset packs, or null when there is none. */
    public static File resolve(Context context) {
        // isDirectory is false when the path is absent or a plain file, giving null.
        File folder = new File(context.getExternalFilesDir(null), "local_testing");
        return folder.isDirectory() ? folder : null;
    }
}
