/*
 * Creates and caches the browser's core objects for one Context: engine, store, session manager,
 * search engine manager, use cases and app-links interceptor. Each object sits behind a Kotlin
 * Lazy whose factory runs on the first getter call, and every later call returns that same result.
 * The factories call back into the getters, so asking for use cases builds the session manager,
 * which in turn builds the engine and the store. Building the engine reads the user's preferences
 * and sets GeckoProvider's static fields; building the session manager restores a saved snapshot
 * into the store and registers auto-save on the process lifecycle.
 */
package app.settings2;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import android.content.Context;
import android.content.SharedPreferences;

import app.browser.ErrorPageLoader;
import app.database.DictionaryDatabase;
import app.settings.AppPreferences;

import com.first.finalwithads.R;

import e.d.b.b.e.a.v22;

import f.a.b.b.e0;
import f.a.b.g.c.m;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import mozilla.components.browser.session.storage.AutoSaveBackground;
import mozilla.components.browser.session.storage.AutoSavePeriodically;

import org.mozilla.geckoview.GeckoRuntime;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.preference.PreferenceManager;

public final class BrowserComponents {
    /**
     * Kotlin property references in the order sessionManager 0, searchEngineManager 1, engine 2,
     * store 3, useCases 4, appLinksInterceptor 5; the getters index this array by those positions,
     * so reordering it breaks the pairing.
     */
    public static final KProperty[] $$delegatedProperties;
    public final Context context;
    /**
     * LazyKt.lazy without a mode is synchronized, so each factory runs at most once even when
     * getters are called from several threads.
     */
    public final Lazy engine$delegate = LazyKt.lazy(new EngineFactory());
    /**
     * These two use shared singleton factories that need no Context, while the other factories are
     * inner classes that read this object's context.
     */
    public final Lazy searchEngineManager$delegate = LazyKt.lazy(SearchEngineInitializer.INSTANCE);
    public final Lazy sessionManager$delegate = LazyKt.lazy(new SessionManagerFactory());
    public final Lazy store$delegate = LazyKt.lazy(StoreInitializer.INSTANCE);
    public final Lazy useCases$delegate = LazyKt.lazy(new UseCasesFactory());
    public final Lazy appLinksInterceptor$delegate = LazyKt.lazy(new AppLinksFactory());

    static {
        PropertyReference1Impl sessionManagerProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(BrowserComponents.class), "sessionManager", "getSessionManager()Lmozilla/components/browser/session/SessionManager;");
        Reflection.property1(sessionManagerProperty);
        PropertyReference1Impl searchEngineManagerProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(BrowserComponents.class), "searchEngineManager", "getSearchEngineManager()Lmozilla/components/browser/search/SearchEngineManager;");
        Reflection.property1(searchEngineManagerProperty);
        PropertyReference1Impl engineProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(BrowserComponents.class), "engine", "getEngine()Lmozilla/components/concept/engine/Engine;");
        Reflection.property1(engineProperty);
        PropertyReference1Impl storeProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(BrowserComponents.class), "store", "getStore()Lmozilla/components/browser/state/store/BrowserStore;");
        Reflection.property1(storeProperty);
        PropertyReference1Impl useCasesProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(BrowserComponents.class), "useCases", "getUseCases()Lcom/first/finalwithads/utils/UseCases;");
        Reflection.property1(useCasesProperty);
        PropertyReference1Impl appLinksInterceptorProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(BrowserComponents.class), "appLinksInterceptor", "getAppLinksInterceptor()Lmozilla/components/feature/app/links/AppLinksInterceptor;");
        Reflection.property1(appLinksInterceptorProperty);
        $$delegatedProperties = new KProperty[]{sessionManagerProperty, searchEngineManagerProperty, engineProperty, storeProperty, useCasesProperty, appLinksInterceptorProperty};
    }

    /**
     * A null context is rejected at once, so every factory can rely on context being set.
     */
    public BrowserComponents(Context context) {
        if (context != null) {
            this.context = context;
        } else {
            Intrinsics.checkNotNullParameter(context, "context");
            throw null;
        }
    }

    /**
     * The first call runs EngineFactory; later calls return the same cached engine.
     */
    public final f.a.e.a.e_2 getEngine() {
        Lazy delegate = this.engine$delegate;
        KProperty property = $$delegatedProperties[2];
        return (f.a.e.a.e_2) delegate.getValue();
    }

    /**
     * The first call runs SessionManagerFactory, which itself calls getEngine and getStore, so all
     * three exist afterwards.
     */
    public final e0 getSessionManager() {
        Lazy delegate = this.sessionManager$delegate;
        KProperty property = $$delegatedProperties[0];
        return (e0) delegate.getValue();
    }

    public final f.a.b.g.d.b getStore() {
        Lazy delegate = this.store$delegate;
        KProperty property = $$delegatedProperties[3];
        return (f.a.b.g.d.b) delegate.getValue();
    }

    /**
     * Returns the Lazy itself rather than its value, so the caller decides when the search engine
     * manager is actually built.
     */
    @SuppressWarnings("unchecked")
    public final Lazy<f.a.b.f.b> getSearchEngineManager() {
        return (Lazy<f.a.b.f.b>) this.searchEngineManager$delegate;
    }

    public final UseCases getUseCases() {
        Lazy delegate = this.useCases$delegate;
        KProperty property = $$delegatedProperties[4];
        return (UseCases) delegate.getValue();
    }

    /** Builds the session manager, restores the saved snapshot and sets up auto-saving. */
    private final class SessionManagerFactory extends Lambda<Object> implements Function0<Object> {
        SessionManagerFactory() {
            super(0);
        }

        @Override
        public Object invoke() {
            // The storage and the session manager share one engine instance, which getEngine
            // guarantees by caching.
            f.a.b.b.h0.c storage = new f.a.b.b.h0.c(context, getEngine());
            e0 sessionManager = new e0(getEngine(), getStore(), null, null, 12);
            // A null result means nothing is restored, and only the auto-save setup below runs.
            e0.c snapshot = storage.a();
            if (snapshot != null) {
                // Each snapshot item's a_4 object gets the manager's store-typed field f assigned
                // to its g before the whole snapshot is handed to sessionManager.g.
                Iterator<e0.c.a> iterator = snapshot.a_4.iterator();
                while (iterator.hasNext()) {
                    iterator.next().a_4.g = sessionManager.f;
                }
                sessionManager.g.a(snapshot, true);
                // Only items whose j() returns false are kept; this filtered list drives both the
                // tab list and the per-item loop below.
                ArrayList<e0.c.a> restoredItems = new ArrayList<>();
                for (e0.c.a item : snapshot.a_4) {
                    if (!item.a_4.j()) {
                        restoredItems.add(item);
                    }
                }
                // collectionSizeOrDefault returns a collection's size, so the list is presized to
                // the number of kept items.
                ArrayList<m> tabs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(restoredItems, 10));
                for (e0.c.a item : restoredItems) {
                    tabs.add(v22.b(item.a_4));
                }
                // The selected id is looked up in the full snapshot list, not the filtered one; -1
                // or an index past its end gives null, e.g. index 3 with three items (last index
                // 2) yields null.
                int selectedIndex = snapshot.b;
                String selectedId;
                if (selectedIndex != -1) {
                    int lastIndex = CollectionsKt.getLastIndex(snapshot.a_4);
                    if (selectedIndex >= 0 && lastIndex >= selectedIndex) {
                        selectedId = snapshot.a_4.get(selectedIndex).a_4.J;
                    } else {
                        selectedId = null;
                    }
                } else {
                    selectedId = null;
                }
                f.a.b.g.d.b store = sessionManager.f;
                // When f is null, neither the tabs nor any per-item data are passed on.
                if (store != null) {
                    v22.a(store, new f.a.b.g.a.h.g(tabs, selectedId));
                }
                // For each kept item, every non-null piece among b, c and d.b is sent to the store
                // separately, each keyed by the item's id a_4.J.
                for (e0.c.a item : restoredItems) {
                    f.a.e.a.f_2 engineSession = item.b;
                    if (engineSession != null) {
                        f.a.b.g.d.b itemStore = sessionManager.f;
                        if (itemStore != null) {
                            v22.a(itemStore, new f.a.b.g.a.d.a(item.a_4.J, engineSession));
                        }
                    }
                    f.a.e.a.g engineState = item.c;
                    if (engineState != null) {
                        f.a.b.g.d.b itemStore = sessionManager.f;
                        if (itemStore != null) {
                            v22.a(itemStore, new f.a.b.g.a.d.c(item.a_4.J, engineState));
                        }
                    }
                    f.a.b.g.c.j sessionExtra = item.d;
                    if (sessionExtra != null) {
                        f.a.b.g.d.b itemStore = sessionManager.f;
                        if (itemStore != null) {
                            v22.a(itemStore, new f.a.b.g.a.f_2.a(item.a_4.J, sessionExtra.b));
                        }
                    }
                }
            }
            // toMillis on a millisecond value is the identity, so the auto-save object gets 2000.
            f.a.b.b.h0.a autoSave = new f.a.b.b.h0.a(sessionManager, storage, TimeUnit.MILLISECONDS.toMillis(2000L));
            ScheduledExecutorService service = Executors.newSingleThreadScheduledExecutor();
            // Both observers go on the process-wide lifecycle rather than an Activity's, so they
            // follow the whole app; the periodic one runs on its own single-thread scheduler with
            // a 30-second period.
            LifecycleOwner processOwner = ProcessLifecycleOwner.get();
            Lifecycle lifecycle = processOwner.getLifecycle();
            lifecycle.addObserver(new AutoSavePeriodically(autoSave, service, 30L, TimeUnit.SECONDS));
            LifecycleOwner backgroundOwner = ProcessLifecycleOwner.get();
            Lifecycle backgroundLifecycle = backgroundOwner.getLifecycle();
            backgroundLifecycle.addObserver(new AutoSaveBackground(autoSave));
            new f.a.b.b.h0.b(autoSave, autoSave.d).d();
            // This manager becomes the Lazy's cached value, so the restore and the observer
            // registration happen only once.
            return sessionManager;
        }
    }

    /** Builds the engine from the user's preferences. */
    private final class EngineFactory extends Lambda<Object> implements Function0<Object> {
        EngineFactory() {
            super(0);
        }

        @Override
        public Object invoke() {
            // Unset keys fall back to false for debugging and testing mode and to true for both
            // tracking-protection keys.
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            ErrorPageLoader requestInterceptor = new ErrorPageLoader(context);
            boolean remoteDebugging = prefs.getBoolean(context.getString(R.string.pref_key_remote_debugging), false);
            boolean testingMode = prefs.getBoolean(context.getString(R.string.pref_key_testing_mode), false);
            boolean trackingProtectionNormal = prefs.getBoolean(context.getString(R.string.pref_key_tracking_protection_normal), true);
            boolean trackingProtectionPrivate = prefs.getBoolean(context.getString(R.string.pref_key_tracking_protection_private), true);
            // This default is kept when both tracking-protection preferences are on: RECOMMENDED
            // categories with ACCEPT_NON_TRACKERS.
            f.a.e.a.f_2.d policy = new f.a.e.a.f_2.e_2(new f.a.e.a.f_2.d.b[]{f.a.e.a.f_2.d.b.RECOMMENDED},
                    f.a.e.a.f_2.d.a.ACCEPT_NON_TRACKERS, Boolean.FALSE);
            // Cases traced: only normal on keeps the categories but sets the two flags to (false,
            // true); only private on sets them to (true, false); both off switches to the NONE
            // category with ACCEPT_ALL.
            if (!trackingProtectionNormal || !trackingProtectionPrivate) {
                if (trackingProtectionNormal && !trackingProtectionPrivate) {
                    policy = new f.a.e.a.f_2.d(policy.a_4, false, true, policy.d_3, policy.e);
                } else if (!trackingProtectionNormal && trackingProtectionPrivate) {
                    policy = new f.a.e.a.f_2.d(policy.a_4, true, false, policy.d_3, policy.e);
                } else {
                    policy = new f.a.e.a.f_2.d(new f.a.e.a.f_2.d.b[]{f.a.e.a.f_2.d.b.NONE}, false, false,
                            f.a.e.a.f_2.d.a.ACCEPT_ALL, null, 22);
                }
            }
            // The policy, the error-page interceptor, remoteDebugging and testingMode are the only
            // arguments taken from variables; every other argument is a literal.
            f.a.e.a.d engineSettings = new f.a.e.a.d(false, false, false, false, false, false, policy, requestInterceptor,
                    null, null, false, false, false, null, false, false, false, false, false, false, remoteDebugging,
                    false, null, testingMode, false, null, null, false, 258998079);
            GeckoProvider provider = GeckoProvider.INSTANCE;
            // These static fields are assigned before getRuntime is called below.
            GeckoProvider.settings = AppPreferences.Companion.getInstance(context);
            GeckoProvider.enabled = FeatureFlags.enabled;
            int percent = GeckoProvider.settings.getTranslatePercent();
            // 75 and 90 map to fixed steps, any other percentage to 100 / percent
            int percentStep;
            // Worked values: 75 gives -4 and 90 gives -10; otherwise integer division gives 50 →
            // 2, 30 → 3 and 100 → 1, while a percent of 0 throws ArithmeticException.
            if (percent != 75) {
                if (percent != 90) {
                    percentStep = 100 / GeckoProvider.settings.getTranslatePercent();
                } else {
                    percentStep = -10;
                }
            } else {
                percentStep = -4;
            }
            GeckoProvider.percentStep = percentStep;
            GeckoProvider.database = DictionaryDatabase.Companion.getInstance(context, 1, "translateFinal.db");
            // Sets the "request" key in GeckoProvider's shared requestFlags map to true.
            GeckoProvider.requestFlags.put("request", true);
            GeckoRuntime runtime = provider.getRuntime(context);
            // The engine wraps the context, the assembled settings and the runtime from
            // GeckoProvider.
            return new f.a.b.a.a.d(context, engineSettings, runtime, null, null, 24);
        }
    }

    /**
     * Calling this factory forces the session manager, and with it the engine and the store, to be
     * built first.
     */
    private final class UseCasesFactory extends Lambda<Object> implements Function0<Object> {
        UseCasesFactory() {
            super(0);
        }

        @Override
        public Object invoke() {
            return new UseCases(getSessionManager());
        }
    }

    private final class AppLinksFactory extends Lambda<Object> implements Function0<Object> {
        AppLinksFactory() {
            super(0);
        }

        @Override
        public Object invoke() {
            return new f.a.a.b.a.f_2(context, true, null, null, null, null, false, 124);
        }
    }
}
