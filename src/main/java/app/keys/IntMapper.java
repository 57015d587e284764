/*
 * Declares a callback that maps one int value to another.
 */
package app.keys;

public interface IntMapper {

    int map(int value);
}
