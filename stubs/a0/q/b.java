package a0.q;

/** Stand-in for Kotlin's TextStreamsKt under its R8 name. */
public final class b {
    public static String b(java.io.Reader reader) {
        return kotlin.io.TextStreamsKt.readText(reader);
    }
}
