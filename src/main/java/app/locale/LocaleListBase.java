/*
 * Keeps locales in a private array copied on construction. Equality and hash code compare the
 * arrays element by element in order, and the text joins the locales with commas inside brackets.
 */
package app.locale;

import java.util.Arrays;
import java.util.Locale;

/**
 * A {@link LocaleListInterface} kept as an array of locales, for platforms before API 24.
 */
final class LocaleListBase implements LocaleListInterface {
    private final Locale[] locales;

    LocaleListBase(Locale... locales) {
        // The clone keeps later writes to the caller's array from changing this list.
        this.locales = locales.clone();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LocaleListBase && Arrays.equals(locales, ((LocaleListBase) other).locales);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(locales);
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder("[");
        for (int i = 0; i < locales.length; i++) {
            // Each locale after the first gets a leading comma: en_US and fr give [en_US,fr], and
            // no locales give [].
            text.append(i == 0 ? "" : ",").append(locales[i]);
        }
        return text.append(']').toString();
    }
}
