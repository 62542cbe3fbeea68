package app.common.domain;

import java.util.Locale;

/**
 * A country's name in the device's language, from its ISO code.
 */
public final class CountryDisplayNameMapper {

    public String map(String isoCode) {
        return new Locale("", isoCode).getDisplayCountry();
    }
}
