/*
 * Singleton supplier whose value comes from a ValueProvider wrapped in an InstanceSupplier and
 * passed through memoize. get casts the result to ValueFlags but returns Object.
 */
package app.script;

public final class LazyValueHolder implements ValueSupplier {
    public static final LazyValueHolder INSTANCE = new LazyValueHolder();
    public final ValueSupplier lazyValue;

    public LazyValueHolder() {
        ValueProvider source = new ValueProvider();
        InstanceSupplier wrapped = new InstanceSupplier(source);
        lazyValue = f.SupplierUtils.memoize(wrapped);
    }

    @Override
    public final Object get() {
        return (ValueFlags) lazyValue.get();
    }
}
