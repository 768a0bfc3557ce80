package e.d.b.b.e.a;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.view.Window;
import java.io.Closeable;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the helpers R8 merged into one class (v22): Kotlin's lazy, listOf, closeFinally and
 * collection helpers, the components' session and store calls, and the support window helpers.
 */
public final class v22 {
    /** lazy { initializer() } */
    public static <T> a0.d<T> a(kotlin.jvm.functions.Function0<? extends T> initializer) {
        kotlin.Lazy<T> lazy = kotlin.LazyKt.lazy(initializer);
        return new a0.d<T>() {
            @Override
            public T getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }
        };
    }

    /** listOf(vararg) */
    @SafeVarargs
    public static <T> List<T> b(T... elements) {
        return Arrays.asList(elements);
    }

    /** listOf(element) */
    public static <T> List<T> c(T element) {
        return Collections.singletonList(element);
    }

    /** collectionSizeOrDefault */
    public static int a(Iterable<?> iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : defaultSize;
    }

    /** lastIndex */
    public static int a(List<?> list) {
        return list.size() - 1;
    }

    /** Session.toTabSessionState() */
    public static f.a.b.g.c.m b(f.a.b.b.d0_2 session) {
        return new f.a.b.g.c.m(session.J, session.i(), session.h());
    }

    /** BrowserStore.syncDispatch(action) */
    public static void a(f.a.b.g.d.b store, Object action) {
        store.dispatch(action);
    }

    /** LoadUrlUseCase.invoke$default: loads url into the selected session. */
    public static void a(f.a.a.e.c.c_2 useCase, String url, Object session, Object flags, int mask, Object marker) {
        useCase.invoke(url);
    }

    /** closeFinally */
    public static void a(Closeable closeable, Throwable cause) {
        if (closeable == null) return;
        try {
            closeable.close();
        } catch (Throwable closeException) {
            if (cause != null) cause.addSuppressed(closeException);
        }
    }

    /** Context.appName */
    public static String a(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        return info.labelRes != 0 ? context.getString(info.labelRes) : String.valueOf(info.nonLocalizedLabel);
    }

    /** Window.setStatusBarTheme(color) */
    public static void a(Window window, int color) {
        window.setStatusBarColor(color);
    }

    /** Window.setNavigationBarTheme(color) */
    public static void b(Window window, int color) {
        window.setNavigationBarColor(color);
    }

    /** Char.equals(other, ignoreCase) */
    public static boolean a(char first, char second, boolean ignoreCase) {
        return kotlin.text.CharsKt.equals(first, second, ignoreCase);
    }

    /** checkRadix */
    public static int b(int radix) {
        return kotlin.text.CharsKt.checkRadix(radix);
    }
}
