/*
 * Saves an object as Gson JSON under a key and its class name under the key plus "_class", both in
 * one private preferences file. It restores the object by loading that class and parsing the JSON
 * into it.
 */
package com.evratix.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

/** Objects kept in SharedPreferences as Gson JSON, with their class name. */
public final class SharePreferenceUtils {
    private static final String FILE = "share_data";
    private static final String CLASS_SUFFIX = "_class";
    private static final Gson GSON = new Gson();

    private SharePreferenceUtils() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static void saveObject(Context context, String key, Object object) {
        SharedPreferences.Editor editor = prefs(context).edit();
        if (object == null) {
            // Saving null removes both entries, so getObject returns null afterwards.
            editor.remove(key).remove(key + CLASS_SUFFIX);
        } else {
            editor.putString(key, GSON.toJson(object)).putString(key + CLASS_SUFFIX, object.getClass().getName());
        }
        // apply makes the new values visible in memory at once and writes them to disk in the
        // background.
        editor.apply();
    }

    /** The object saved under the key, or null. */
    public static Object getObject(Context context, String key) {
        SharedPreferences prefs = prefs(context);
        String json = prefs.getString(key, null);
        String className = prefs.getString(key + CLASS_SUFFIX, null);
        if (json == null || className == null) {
            return null;
        }
        try {
            return GSON.fromJson(json, Class.forName(className));
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
