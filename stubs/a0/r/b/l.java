package a0.r.b;

/** Stand-in for kotlin.jvm.functions.Function1 under its R8 name. */
public interface l extends kotlin.jvm.functions.Function1<Object, Object> {
}
