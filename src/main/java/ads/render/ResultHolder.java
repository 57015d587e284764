/*
 * A marker interface that declares no methods; FutureBase implements it.
 */
package ads.render;

public interface ResultHolder {
}
