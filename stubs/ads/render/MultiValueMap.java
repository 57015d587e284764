// Stand-in for the multimap type of the bundled collections library (not rebuilt here).
package ads.render;

import java.util.Map;

public interface MultiValueMap {
    Map asMap();
}
