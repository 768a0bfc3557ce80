package a0.x;

/** Stand-in for kotlin.text.Charsets under its R8 name. */
public final class a {
    public static final java.nio.charset.Charset a = kotlin.text.Charsets.UTF_8;
}
