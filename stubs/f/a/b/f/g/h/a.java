package f.a.b.f.g.h;

/** Stand-in for LocaleSearchLocalizationProvider (R8 name a); the stand-in engine list does not vary by locale. */
public final class a {
}
