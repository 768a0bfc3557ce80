package app.settings2;

public final class StoreInitializer extends a0.r.c.j implements a0.r.b.a {
    public static final StoreInitializer INSTANCE = new StoreInitializer();

    public StoreInitializer() {
        super(0);
    }

    @Override
    public Object invoke() {
        // Each call builds a new store; the shared INSTANCE is only the factory.
        return new f.a.b.g.d.b(null, null, 3);
    }
}
