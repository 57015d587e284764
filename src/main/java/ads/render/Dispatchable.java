/*
 * One operation that runs against a model dispatch event passed to execute.
 */
package ads.render;

public interface Dispatchable {
    void execute(model.DispatchEvent event);
}
