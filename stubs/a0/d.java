package a0;

/** Stand-in for kotlin.Lazy under its R8 name. */
public interface d<T> extends kotlin.Lazy<T> {
}
