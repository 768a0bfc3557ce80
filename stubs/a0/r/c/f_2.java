package a0.r.c;

/** Stand-in for Kotlin's DefaultConstructorMarker under its R8 name. */
public final class f_2 {
    private f_2() {
    }
}
