/*
 * Abstract BinderStub base that implements ListenerContract and passes null to the BinderStub
 * constructor.
 */
package ads.render;

public abstract class BaseStub extends BinderStub implements ListenerContract {

    public static final int DEFAULT_MODE = 0;

    protected BaseStub() {
        super(null);
    }
}
