package f.a.b.f.g.g;

/** Stand-in for SearchEngineFilter (R8 name a): true keeps the engine. */
public interface a {
    boolean a(android.content.Context context, f.a.b.f.a searchEngine);
}
