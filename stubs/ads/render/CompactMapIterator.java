// Stand-in for the bundled collections library's compact hash map iterator.
package ads.render;

public class CompactMapIterator extends KeyEntryIterator {
    public CompactMapIterator(CompactMap map, int kind) {
        super(map, kind);
    }
}
