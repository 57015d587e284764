/*
 * Provides a helper that reads a holder's text and checks that it is non-null.
 */
package ads.render;

public abstract class TextSupport implements InstanceSource {
    public static String requireText(TextHolder holder) {
        String text = holder.text();
        support.Common.checkNotNull(text);
        return text;
    }
}
