package e.d.b.b.e.a;

/** Stand-in for an ads-internal value type (R8 name pt1); the app only stores it in a map. */
public class pt1 {
}
