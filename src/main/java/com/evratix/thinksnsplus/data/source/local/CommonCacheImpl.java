/*
 * Stores a whole list of beans as one JSON string under a single key, and reads, replaces or wipes
 * it only as a unit. Each read parses the full string again, and each save overwrites it.
 */
package com.evratix.thinksnsplus.data.source.local;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * A local table of one bean type, kept as JSON in a preferences file named after the subclass.
 */
public class CommonCacheImpl<T> {
    private static final String KEY_DATA = "data";
    private final SharedPreferences mPreferences;
    private final Type mListType;

    public CommonCacheImpl(Application context, Class<T> beanClass) {
        // getClass() returns the runtime subclass, so every subclass writes to its own file, and
        // renaming a subclass leaves its earlier data under the old name.
        mPreferences = context.getSharedPreferences(getClass().getSimpleName(), Context.MODE_PRIVATE);
        // The parameterized list type lets Gson build real beans of the given class rather than
        // generic maps.
        mListType = TypeToken.getParameterized(List.class, beanClass).getType();
    }

    public List<T> getMultiDataFromCache() {
        // When nothing is saved, the default "[]" yields an empty list; a saved null list is
        // stored as "null", which Gson parses to null, and that also becomes an empty list.
        List<T> data = new Gson().fromJson(mPreferences.getString(KEY_DATA, "[]"), mListType);
        return data == null ? new ArrayList<>() : data;
    }

    public void saveMultiData(List<T> data) {
        mPreferences.edit().putString(KEY_DATA, new Gson().toJson(data, mListType)).apply();
    }

    public void clearTable() {
        mPreferences.edit().clear().apply();
    }
}
