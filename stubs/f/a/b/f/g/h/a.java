package f.a.b.f.g.h;

import java.util.Locale;

/** Stand-in for LocaleSearchLocalizationProvider (R8 name a): the device's language and country. */
public final class a {
    public String getLanguage() {
        return Locale.getDefault().getLanguage();
    }

    public String getCountry() {
        return Locale.getDefault().getCountry();
    }
}
