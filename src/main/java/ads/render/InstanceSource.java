package ads.render;

/** A source that yields an instance each time it is asked. */
public interface InstanceSource extends LazyProvider {
}
