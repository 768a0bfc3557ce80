package a0.n;

/** Stand-in for Kotlin's CollectionsKt under its R8 name. */
public final class g {
    public static <T> java.util.List<T> a(java.util.Collection<? extends T> list, T element) {
        return kotlin.collections.CollectionsKt.plus(list, element);
    }
}
