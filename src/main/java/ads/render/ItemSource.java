package ads.render;

import java.util.ArrayList;

/**
 * The input futures an AggregateTask collects, in order.
 */
public class ItemSource extends ArrayList {
}
