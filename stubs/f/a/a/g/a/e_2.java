package f.a.a.g.a;

/** Stand-in for TabsUseCases.RemoveAllTabsUseCase (R8 name e_2): its session manager is a. */
public final class e_2 {
    public final f.a.b.b.e0 a;

    /**
     * Only stores the manager; nothing here removes tabs, as the library's use case does.
     */
    public e_2(f.a.b.b.e0 sessionManager) {
        this.a = sessionManager;
    }
}
