package f.a.e.a;

/** Stand-in for Mozilla Android Components' Engine (R8 name e_2): makes engine sessions and the view that shows them. */
public interface e_2 {
    /** createSession(private). */
    f_2 a(boolean isPrivate);

    android.view.View createView(android.content.Context context);
}
