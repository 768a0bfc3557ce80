package a0.r.b;

/** Stand-in for kotlin.jvm.functions.Function0 under its R8 name. */
public interface a extends kotlin.jvm.functions.Function0<Object> {
}
