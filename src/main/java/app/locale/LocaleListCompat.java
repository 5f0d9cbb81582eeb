/*
 * Wraps a LocaleListInterface picked by SDK level: forLocales builds a platform LocaleList inside
 * LocaleListApi24 on API 24 and later, and otherwise a LocaleListBase over the same locales.
 * Equality, hash and text all delegate to the wrapped impl, so two wrappers are equal exactly when
 * their impls are.
 */
package app.locale;

import android.os.Build;
import android.os.LocaleList;

import java.util.Locale;

/**
 * Helper for accessing features in {@link LocaleList} in a backwards compatible fashion.
 */
public final class LocaleListCompat {
    static {
        forLocales();
    }

    public LocaleListInterface impl;

    public LocaleListCompat(LocaleListInterface impl) {
        this.impl = impl;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof LocaleListCompat
                && impl.equals(((LocaleListCompat) obj).impl);
    }

    @Override
    public int hashCode() {
        return impl.hashCode();
    }

    @Override
    public String toString() {
        return impl.toString();
    }

    public static LocaleListCompat forLocales(Locale... inputLocales) {
        if (Build.VERSION.SDK_INT >= 24) {
            return new LocaleListCompat(new LocaleListApi24(new LocaleList(inputLocales)));
        } else {
            return new LocaleListCompat(new LocaleListBase(inputLocales));
        }
    }

    public static final int DEFAULT_INDEX = 0;
}
