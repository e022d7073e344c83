/*
 * Wraps one named private SharedPreferences file: each typed setter writes one key and each typed
 * getter falls back to a fixed default when the key is absent. Objects go through
 * Webservice.unparser and then encryptNew from the Cripto base class, and are read back through
 * decryptNew and then Webservice.parser, so both paths use the stored context. Lists are stored as
 * plain Gson JSON without that step.
 */
package com.telvelix.treinus.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class Preferences extends Cripto {
    private SharedPreferences prefs;
    private Context context;

    /**
     * A null context leaves both fields null, so callers must pass a real context before using any
     * accessor.
     */
    public Preferences(Context context, String name) {
        if (context != null) {
            this.prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
            this.context = context;
        }
    }

    public void setString(String key, String value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, value);
        // commit writes synchronously, so the value is on disk when the setter returns.
        editor.commit();
    }

    public String getString(String key) {
        return prefs.getString(key, "");
    }

    public void setInt(String key, int value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt(key, value);
        editor.commit();
    }

    public Integer getInt(String key) {
        return prefs.getInt(key, 0);
    }

    public void setBool(String key, boolean value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    public boolean getBool(String key) {
        return prefs.getBoolean(key, false);
    }

    public void setLong(String key, long value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong(key, value);
        editor.commit();
    }

    public long getLong(String key) {
        // Absent keys read as -1, unlike getInt, which returns 0.
        return prefs.getLong(key, -1);
    }

    public void setObject(String key, Object object) {
        try {
            String data = Webservice.unparser(object);

            SharedPreferences.Editor editor = prefs.edit();

            data = encryptNew(context, data);

            editor.putString(key, data);
            // apply writes asynchronously, unlike the commit used by the other setters; failures
            // in serializing or in encryptNew are only printed.
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null when the key is absent, when the stored or decrypted text is empty or the
     * literal "null", or when any step throws.
     */
    public <T> Object getObject(String key, Type type) {
        try {
            String data = prefs.getString(key, "");

            if (!SystemSettings.isStringEmptyOrNull(data)) {
                String decrypt = decryptNew(context, data);

                if (!SystemSettings.isStringEmptyOrNull(decrypt)) {
                    return Webservice.parser(decrypt, type);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public void clearData() {
        SharedPreferences.Editor editor = prefs.edit();
        editor.clear();
        editor.commit();
    }

    public void setArrayList(String key, ArrayList<? extends Object> obj) {
        Gson gson = new Gson();
        String jsonData = gson.toJson(obj);

        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, jsonData);
        editor.commit();
    }

    public ArrayList<? extends Object> getArrayList(String key, Type type) {
        Gson gson = new Gson();

        String jsonData = prefs.getString(key, "");

        // An absent key reads as "" and yields null rather than an empty list.
        if (jsonData.isEmpty()) {
            return null;
        }

        return gson.fromJson(jsonData, type);
    }
}
