package f.a.b.f.g;

/** Stand-in for SearchEngineProvider (R8 name f_2). */
public interface f_2 {
    java.util.List<f.a.b.f.a> a(android.content.Context context);
}
