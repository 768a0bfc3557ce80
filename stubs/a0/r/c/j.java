package a0.r.c;

/** Stand-in for Kotlin's Lambda base class under its R8 name. */
public abstract class j extends kotlin.jvm.internal.Lambda<Object> {
    public j(int arity) {
        super(arity);
    }
}
