/*
 * Singleton supplier of ConfigFlags. Its value comes from a ConfigProvider wrapped in an
 * InstanceSupplier and passed through memoize at construction.
 */
package app.script;

public final class LazyConfigHolder implements ValueSupplier {
    public static final LazyConfigHolder INSTANCE = new LazyConfigHolder();
    public final ValueSupplier lazyValue;

    public LazyConfigHolder() {
        ConfigProvider source = new ConfigProvider();
        InstanceSupplier wrapped = new InstanceSupplier(source);
        lazyValue = f.SupplierUtils.memoize(wrapped);
    }

    @Override
    public final ConfigFlags get() {
        return (ConfigFlags) lazyValue.get();
    }
}
