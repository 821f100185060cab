// Stand-in for OkGo (not served): a cookie store that outlives the process (kept in the app's
// preferences, one entry a cookie). Expired cookies are dropped when read.
package com.lzy.okgo.cookie.store;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * OkGo's own DBCookieStore keeps cookies in a SQLite database with a memory cache, whereas here
 * every load reads and parses all preference entries.
 */
public class DBCookieStore implements CookieStore {
    private final SharedPreferences prefs;

    public DBCookieStore(Context context) {
        prefs = context.getSharedPreferences("okgo_cookies", Context.MODE_PRIVATE);
    }

    private static String key(Cookie c) {
        return c.domain() + "|" + c.path() + "|" + c.name();
    }

    @Override
    public synchronized void saveCookie(HttpUrl url, List<Cookie> cookies) {
        SharedPreferences.Editor e = prefs.edit();
        for (Cookie c : cookies) {
            if (c.expiresAt() < System.currentTimeMillis()) e.remove(key(c));
            else e.putString(key(c), "https://" + c.domain() + c.path() + "\n" + c);
        }
        e.apply();
    }

    @Override
    public synchronized List<Cookie> loadCookie(HttpUrl url) {
        List<Cookie> out = new ArrayList<>();
        SharedPreferences.Editor e = prefs.edit();
        for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
            String[] v = String.valueOf(entry.getValue()).split("\n", 2);
            HttpUrl origin = v.length == 2 ? HttpUrl.parse(v[0]) : null;
            Cookie c = origin == null ? null : Cookie.parse(origin, v[1]);
            if (c == null || c.expiresAt() < System.currentTimeMillis()) e.remove(entry.getKey());
            else if (c.matches(url)) out.add(c);
        }
        e.apply();
        return out;
    }
}
