/*
 * Reads and writes typed values in one private preference file. get and edit pick the
 * SharedPreferences method from the runtime type of the default or the value. put and putCommit
 * share the same editor setup and differ only in apply versus commit. The typed getters either
 * take a Context or fall back to ConstantApplication.getinstance().
 */
package com.sellebex.roombox.utils.sharepreference;

import android.content.Context;
import android.content.SharedPreferences;

import com.sellebex.roombox.app.ConstantApplication;

/**
 * All values live in one SharedPreferences file. The forms without a Context use the application.
 */
public class CustomSharePreference {

    private static final String FILE_NAME = "roombox_preference";

    private static SharedPreferences getSp(Context context) {
        // MODE_PRIVATE keeps the file readable only by this app.
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Reads key with the type of defaultObject (Boolean, String, Integer, Long or Float); any other
     * default gives null.
     */
    public static Object get(Context context, String key, Object defaultObject) {
        SharedPreferences sp = getSp(context);
        // The default's type decides the read: get(context, "k", 0) calls getInt. A null default
        // matches no branch and returns null, and a stored value of another type makes
        // SharedPreferences throw ClassCastException.
        if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof String) {
            return sp.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        }
        return null;
    }

    /**
     * Stores object by its type (Boolean, Integer, Long, Float, else its text), written in the
     * background.
     */
    public static void put(Context context, String key, Object object) {
        edit(context, key, object).apply();
    }

    /**
     * As put, but written before it returns.
     */
    public static void putCommit(Context context, String key, Object object) {
        // commit blocks until the value is written and reports success, which this method ignores.
        edit(context, key, object).commit();
    }

    private static SharedPreferences.Editor edit(Context context, String key, Object object) {
        SharedPreferences.Editor editor = getSp(context).edit();
        if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else {
            // Any other type is saved as its text, so a Double 1.5 is stored as the string "1.5"
            // and must be read back with a String default; a null object throws
            // NullPointerException here.
            editor.putString(key, object.toString());
        }
        return editor;
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return getSp(context).getBoolean(key, defValue);
    }

    public static String getString(Context context, String key, String defValue) {
        return getSp(context).getString(key, defValue);
    }

    public static String getString(String key, String defValue) {
        return getString(ConstantApplication.getinstance(), key, defValue);
    }

    public static int getInteger(String key, int defValue) {
        return getSp(ConstantApplication.getinstance()).getInt(key, defValue);
    }
}
