package ads.render;

import android.view.View;

import java.util.Set;

/**
 * Base for delegates; kind is fixed at construction and read by toString.
 */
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
        String name = type.getSimpleName();
        String vm = System.getProperty("java.vm.name");
        // Android runtimes, ART included, report "Dalvik" here and get variant 0; any other VM
        // gets 1. Case is ignored.
        return vm.equalsIgnoreCase("Dalvik")
                ? new NamedDelegate(name, 0)
                : new NamedDelegate(name, 1);
    }

    public abstract int count(Key filter);

    public abstract Object value();

    public abstract Entry lookup(Table table);

    public abstract ResultHolder createEntry();

    public abstract void write(byte[] buffer, int offset, int length);

    public abstract Node find(Table table);

    public abstract void onAttach(View view);

    public abstract void link(Key filter, Set outputs);

    public abstract void reset();

    public abstract void swap(Node node, Node replacement);

    public abstract void onDetach(View view);

    public abstract void acquire(Node node, Thread newOwner);

    public abstract void clear();

    public abstract boolean replaceIfEquals(Table table, Entry oldEntry, Entry newEntry);

    public abstract boolean compareAndSet(Table table, Object expected, Object newValue);

    public abstract boolean compareAndSetNode(Table table, Node expected, Node newValue);

    @Override
    public String toString() {
        // Only kind 5 renders value(); every other kind keeps Object's default string.
        return kind == 5 ? value().toString() : super.toString();
    }
}
