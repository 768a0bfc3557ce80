package a0.r.b;

/** Stand-in for kotlin.jvm.functions.Function2 under its R8 name. */
public interface p extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
