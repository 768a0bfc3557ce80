package f.a.b.a.a;

/** Stand-in for the observer block R8 named x: tells an engine session observer of a desktop mode change. */
public final class x implements kotlin.jvm.functions.Function1<Object, Object> {
    private final boolean enabled;

    public x(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public Object invoke(Object observer) {
        ((f.a.e.a.f_2.Observer) observer).onDesktopModeChange(enabled);
        return kotlin.Unit.INSTANCE;
    }
}
