package a0.r.c;

/** Stand-in for Kotlin's PropertyReference1Impl under its R8 name. */
public class o extends kotlin.jvm.internal.PropertyReference1Impl implements a0.v.h {
    public o(kotlin.jvm.internal.ClassBasedDeclarationContainer owner, String name, String signature) {
        super(owner, name, signature);
    }
}
