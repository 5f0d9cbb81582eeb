// Adapter: androidx.core.app.NotificationCompat.Builder, whose title (e), text (f), priority (m) and notification
// fields (p: icon, defaults, flags) are fields here, applied when b() builds; c limits a text's length (5120 characters, as the builder does), d sets a
// flag, e sets the style, a adds an action.
package m2;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;

public final class h_2 extends NotificationCompat.Builder {
    public CharSequence e;
    public CharSequence f;
    public int m;
    public final Notification p = new Notification();
    private g_2 style;

    public h_2(Context context, String channelId) {
        super(context, channelId);
    }

    public static CharSequence c(CharSequence text) {
        return text != null && text.length() > 5 * 1024 ? text.subSequence(0, 5 * 1024) : text;
    }

    public h_2 e(g_2 style) {
        this.style = style;
        return this;
    }

    public h_2 d(int flag, boolean on) {
        p.flags = on ? p.flags | flag : p.flags & ~flag;
        return this;
    }

    public h_2 a(int icon, CharSequence title, PendingIntent intent) {
        addAction(icon, title, intent);
        return this;
    }

    public Notification b() {
        setContentTitle(e).setContentText(f).setPriority(m).setSmallIcon(p.icon).setDefaults(p.defaults);
        if (style != null) {
            setStyle(new NotificationCompat.BigTextStyle().bigText(style.c).setBigContentTitle(style.b));
        }
        Notification notification = build();
        notification.flags |= p.flags;
        return notification;
    }
}
