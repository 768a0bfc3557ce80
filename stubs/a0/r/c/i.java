package a0.r.c;

/** Stand-in for Kotlin's Intrinsics under its R8 name: null checks and equality, handed on to kotlin-stdlib. */
public final class i {
    public static void a(String name) {
        throw new NullPointerException("Parameter specified as non-null is null: " + name);
    }

    public static void a() {
        throw new NullPointerException();
    }

    public static void b(String name) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(name);
    }

    public static void a(Object value, String expression) {
        if (value == null) throw new NullPointerException(expression + " must not be null");
    }

    public static boolean a(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
