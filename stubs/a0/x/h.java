package a0.x;

/** Stand-in for kotlin.text.Regex under its R8 name. */
public final class h {
    private final kotlin.text.Regex regex;

    public h(String pattern) {
        regex = new kotlin.text.Regex(pattern);
    }

    public String a(CharSequence input, String replacement) {
        return regex.replace(input, replacement);
    }
}
