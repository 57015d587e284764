/*
 * Serves as a base whose operations, from count through compareAndSetNode, each throw
 * UnsupportedOperationException unless a subclass overrides them, so a subclass supports only what
 * it redefines. An integer kind is fixed at construction and read by toString, and ofClass builds
 * a NamedDelegate from a class's simple name, with kind 0 on a Dalvik VM and 1 otherwise.
 */
package ads.render;

import android.view.View;

import java.util.Set;

public abstract class AbstractDelegate {
    public final int kind;

    public AbstractDelegate(int kind) {
        this.kind = kind;
    }

    public AbstractDelegate(Object target, int kind) {
        this.kind = kind;
    }

    // Picks the variant for the running VM.
    public static AbstractDelegate ofClass(Class type) {
        // getSimpleName drops the package, so java.util.ArrayList yields ArrayList.
        String name = type.getSimpleName();
        String vm = System.getProperty("java.vm.name");
        // The match ignores case, so a VM named dalvik also gives kind 0; every other name gives
        // kind 1.
        return vm.equalsIgnoreCase("Dalvik")
                ? new NamedDelegate(name, 0)
                : new NamedDelegate(name, 1);
    }

    public int count(Key filter) { throw new UnsupportedOperationException(); }

    public Object value() { throw new UnsupportedOperationException(); }

    public Entry lookup(Table table) { throw new UnsupportedOperationException(); }

    public ResultHolder createEntry() { throw new UnsupportedOperationException(); }

    public void write(byte[] buffer, int offset, int length) { throw new UnsupportedOperationException(); }

    public Node find(Table table) { throw new UnsupportedOperationException(); }

    public void onAttach(View view) { throw new UnsupportedOperationException(); }

    public void link(Key filter, Set outputs) { throw new UnsupportedOperationException(); }

    public void reset() { throw new UnsupportedOperationException(); }

    public void swap(Node node, Node replacement) { throw new UnsupportedOperationException(); }

    public void onDetach(View view) { throw new UnsupportedOperationException(); }

    public void acquire(Node node, Thread newOwner) { throw new UnsupportedOperationException(); }

    public void clear() { throw new UnsupportedOperationException(); }

    public boolean replaceIfEquals(Table table, Entry oldEntry, Entry newEntry) { throw new UnsupportedOperationException(); }

    public boolean compareAndSet(Table table, Object expected, Object newValue) { throw new UnsupportedOperationException(); }

    public boolean compareAndSetNode(Table table, Node expected, Node newValue) { throw new UnsupportedOperationException(); }

    @Override
    public String toString() {
        // Only kind 5 routes through value(), which must then be overridden or toString throws;
        // every other kind uses Object's form.
        return kind == 5 ? value().toString() : super.toString();
    }
}
