// Adapter: kotlin.text.Charsets; `a` is UTF-8.
package p6;

import java.nio.charset.Charset;

public final class a_2 {
    public static final Charset a = kotlin.text.Charsets.UTF_8;
}
