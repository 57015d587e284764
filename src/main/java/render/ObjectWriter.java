/*
 * Writes this object's data into a receiver passed in as a plain Object.
 */
package render;

public interface ObjectWriter {
    void writeTo(Object resultsReceiver);
}
