package f.a.a.g.a;

import f.a.b.b.d0_2;
import f.a.b.b.e0;

/** Stand-in for Mozilla Android Components' TabsUseCases: add a tab, and the remove-all use case (d_3). */
public final class TabsUseCases {
    /** AddNewTabUseCase: adds a session at a URL and loads it. */
    public static final class AddNewTab {
        private final e0 sessionManager;

        AddNewTab(e0 sessionManager) {
            this.sessionManager = sessionManager;
        }

        public d0_2 invoke(String url) {
            return a(url, true);
        }

        public d0_2 a(String url, boolean selectTab) {
            d0_2 session = new d0_2(url, false, d0_2.d.NEW_TAB, null, null, null, 56);
            sessionManager.add(session, selectTab);
            sessionManager.a(session);
            return session;
        }
    }

    private final AddNewTab addTab;
    public final kotlin.Lazy<e_2> d_3;

    public TabsUseCases(e0 sessionManager) {
        addTab = new AddNewTab(sessionManager);
        d_3 = kotlin.LazyKt.lazy(() -> new e_2(sessionManager));
    }

    /** addTab */
    public AddNewTab a() {
        return addTab;
    }
}
