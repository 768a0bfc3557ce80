package a0.r.c;

/** Stand-in for Kotlin's Reflection under its R8 name. */
public final class t {
    public static kotlin.jvm.internal.ClassBasedDeclarationContainer a(Class<?> type) {
        return (kotlin.jvm.internal.ClassBasedDeclarationContainer) kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(type);
    }

    public static kotlin.reflect.KProperty1 a(kotlin.jvm.internal.PropertyReference1 property) {
        return kotlin.jvm.internal.Reflection.property1(property);
    }
}
