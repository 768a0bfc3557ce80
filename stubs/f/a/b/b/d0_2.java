/*
 * Only four sources exist in this stub; the library's Session.Source has more, such as ACTION_SEND
 * and CUSTOM_TAB.
 */
package f.a.b.b;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

/**
 * Stand-in for Mozilla Android Components' browser Session (R8 name d0_2): one tab with its URL,
 * title, loading state, thumbnail and desktop mode. Observers hear of each change.
 */
public class d0_2 {
    /** Sources a session can come from. */
    public enum d { NONE, MENU, NEW_TAB, ACTION_VIEW }

    /** What a tab's observer hears. */
    public interface Observer {
        /**
         * Every URL, title, thumbnail and desktop-mode change reaches observers as onChanged in
         * this stub, while the library's session observer has a callback for each property, such
         * as onUrlChanged and onTitleChanged.
         */
        void onChanged(d0_2 session);

        void onLoadingStateChanged(d0_2 session, boolean loading);

        void onLongPress(d0_2 session, f.a.e.a.h hitResult);
    }

    /** A property slot read and written through its KProperty key, as Kotlin delegates are. */
    public static final class Property {
        private Object value;

        Property(Object initial) {
            value = initial;
        }

        public Object a(Object owner, KProperty<?> property) {
            return value;
        }

        public void a(Object owner, KProperty<?> property, Object newValue) {
            value = newValue;
            if (owner instanceof d0_2) ((d0_2) owner).notifyChanged();
        }
    }

    public static final KProperty[] M = new KProperty[19];

    static {
        M[17] = new PropertyReference1Impl(d0_2.class, "thumbnail", "getThumbnail()Landroid/graphics/Bitmap;", 0);
        M[18] = new PropertyReference1Impl(d0_2.class, "desktopMode", "getDesktopMode()Z", 0);
    }

    public final String J;
    public final boolean isPrivate;
    public final d source;
    public f.a.b.g.d.b g;
    /** Thumbnail (M[17]). */
    public final Property z = new Property(null);
    /** Desktop mode (M[18]). */
    public final Property A = new Property(Boolean.FALSE);

    private String url;
    private String title = "";
    private boolean loading;
    private final List<Observer> observers = new ArrayList<>();

    public d0_2(String url, boolean isPrivate, d source, String id, Object contextId, Object customTabConfig, int mask) {
        this.url = url;
        this.isPrivate = isPrivate;
        this.source = (mask & 4) != 0 || source == null ? d.NONE : source;
        this.J = (mask & 8) != 0 || id == null ? UUID.randomUUID().toString() : id;
    }

    public d0_2(String url) {
        this(url, false, null, null, null, null, 62);
    }

    public String i() {
        return url;
    }

    public String getUrl() {
        return url;
    }

    public String getPid() {
        return J;
    }

    public String h() {
        return title;
    }

    public boolean j() {
        return false;
    }

    public boolean isLoading() {
        return loading;
    }

    public void setUrl(String url) {
        this.url = url;
        notifyChanged();
    }

    public void setTitle(String title) {
        this.title = title == null ? "" : title;
        notifyChanged();
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
        for (Observer observer : new ArrayList<>(observers)) observer.onLoadingStateChanged(this, loading);
    }

    public void notifyLongPress(f.a.e.a.h hitResult) {
        for (Observer observer : new ArrayList<>(observers)) observer.onLongPress(this, hitResult);
    }

    public void register(Observer observer) {
        if (!observers.contains(observer)) observers.add(observer);
    }

    public void unregister(Observer observer) {
        observers.remove(observer);
    }

    void notifyChanged() {
        for (Observer observer : new ArrayList<>(observers)) observer.onChanged(this);
    }
}
