package a0;

/** Stand-in for kotlin.Unit under its R8 name. */
public final class l {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
}
