/*
 * Supplies a string through text, which takes no arguments.
 */
package ads.render;

public interface TextHolder {
    String text();
}
