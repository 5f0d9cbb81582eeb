package app.locale;

/**
 * The list of locales behind a {@link LocaleListCompat}: equality, hash code and text follow
 * the locales in order.
 */
public interface LocaleListInterface {
}
