/*
 * Wraps a platform LocaleList so that equality, hash code and text all come from it. Two wrappers
 * are equal only when both are this type and hold equal lists.
 */
package app.locale;

import android.os.LocaleList;

/**
 * A {@link LocaleListInterface} backed by the platform {@link LocaleList} (API 24 on).
 */
final class LocaleListApi24 implements LocaleListInterface {
    private final LocaleList localeList;

    LocaleListApi24(LocaleList localeList) {
        this.localeList = localeList;
    }

    @Override
    public boolean equals(Object other) {
        // A LocaleListBase holding the same locales is not equal to this one, because the type
        // check comes first.
        return other instanceof LocaleListApi24 && localeList.equals(((LocaleListApi24) other).localeList);
    }

    @Override
    public int hashCode() {
        return localeList.hashCode();
    }

    @Override
    public String toString() {
        return localeList.toString();
    }
}
