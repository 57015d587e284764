package ads.render;

/** A value a source holder hands out. */
public interface SourceValue {
}
