package f.a.e.a;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the engine's EngineSession (R8 name f_2): loads URLs for the session it is linked
 * to and tells its observers of changes.
 */
public abstract class f_2 {
    /** Stand-in for EngineSession.TrackingProtectionPolicy. */
    public static class d {
        /** Tracking categories. */
        public enum b { NONE, AD, ANALYTICS, SOCIAL, CONTENT, CRYPTOMINING, FINGERPRINTING, RECOMMENDED, STRICT }

        /** Cookie policies. */
        public enum a { ACCEPT_ALL, ACCEPT_NONE, ACCEPT_ONLY_FIRST_PARTY, ACCEPT_NON_TRACKERS, ACCEPT_FIRST_PARTY_AND_ISOLATE_OTHERS }

        public final b[] a_4;
        public final boolean useForPrivateSessions;
        public final boolean useForRegularSessions;
        public final a d_3;
        public final Boolean e;

        public d(b[] categories, boolean useForPrivateSessions, boolean useForRegularSessions, a cookiePolicy, Boolean strictSocialTrackingProtection) {
            a_4 = categories;
            this.useForPrivateSessions = useForPrivateSessions;
            this.useForRegularSessions = useForRegularSessions;
            d_3 = cookiePolicy;
            e = strictSocialTrackingProtection;
        }

        /** The Kotlin default-argument form: a set mask bit takes the parameter's default. */
        public d(b[] categories, boolean useForPrivateSessions, boolean useForRegularSessions, a cookiePolicy, Boolean strict, int mask) {
            this((mask & 1) != 0 ? new b[]{b.RECOMMENDED} : categories, (mask & 2) != 0 || useForPrivateSessions,
                    (mask & 4) != 0 || useForRegularSessions, (mask & 8) != 0 ? a.ACCEPT_NON_TRACKERS : cookiePolicy,
                    (mask & 16) != 0 ? null : strict);
        }
    }

    /** Stand-in for TrackingProtectionPolicyForSessionTypes: a policy for both kinds of session. */
    public static class e_2 extends d {
        public e_2(d.b[] categories, d.a cookiePolicy, Boolean strict) {
            super(categories, true, true, cookiePolicy, strict);
        }
    }

    /** What an engine session's observers hear. */
    public interface Observer {
        /**
         * Only the desktop-mode callback exists in this stub; the library's engine session
         * observer also hears location, title, progress and loading changes, among others.
         */
        void onDesktopModeChange(boolean enabled);
    }

    private final List<Observer> observers = new ArrayList<>();
    protected f.a.b.b.d0_2 session;

    public void link(f.a.b.b.d0_2 session) {
        this.session = session;
    }

    public void register(Observer observer) {
        observers.add(observer);
    }

    /** notifyObservers: runs the block on each observer. */
    public void a(kotlin.jvm.functions.Function1<Object, ?> block) {
        for (Observer observer : new ArrayList<>(observers)) block.invoke(observer);
    }

    public abstract void loadUrl(String url);

    public abstract void reload();

    public abstract void findAll(String text);

    public abstract g saveState();

    public abstract void restoreState(g state);
}
