package a0.n;

/** Stand-in for Kotlin's EmptyList under its R8 name. */
public final class k {
    public static final java.util.List<Object> f = kotlin.collections.CollectionsKt.emptyList();
}
