package a0.v;

/** Stand-in for kotlin.reflect.KProperty under its R8 name: the key a property delegate is read with. */
public interface h {
}
