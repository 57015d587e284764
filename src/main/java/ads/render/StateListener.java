/*
 * Callbacks for one session's lifecycle; the remote flag comes with start, transfer and finish,
 * but not with cancel.
 */
package ads.render;

/** Hears a broadcaster's session: start, each transfer, finish and cancel. */
public interface StateListener {
    void onStart(Source source, SessionState session, boolean remote);

    void onTransfer(SessionState session, boolean remote, int amount);

    void onFinish(SessionState session, boolean remote);

    void onCancel();
}
