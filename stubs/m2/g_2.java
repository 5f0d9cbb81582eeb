// Adapter: androidx.core.app.NotificationCompat.BigTextStyle, whose big text (c) and title (b) are fields here;
// the builder (m2.h_2) makes the real style from them.
package m2;

public final class g_2 {
    public CharSequence b;
    public CharSequence c;
}
