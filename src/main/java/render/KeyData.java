package render;

/** A key in serialized form, as the parameter parser takes it. */
public interface KeyData {
}
