/*
 * Converts between a List<String> entity property and the JSON text stored in its column, using
 * one shared Gson in both directions; null maps to null either way.
 */
package com.ixdevex.uplive.model.db;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.greenrobot.greendao.converter.PropertyConverter;

import java.util.List;

/**
 * Stores a list of strings in one TEXT column as a JSON array (GroupInfo.avatars).
 */
public class StringListConverter implements PropertyConverter<List<String>, String> {

    private static final Gson GSON = new Gson();

    @Override
    public List<String> convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) {
            return null;
        }
        // The anonymous TypeToken subclass keeps the List<String> element type, so Gson builds a
        // list of strings rather than a raw list.
        return GSON.fromJson(databaseValue, new TypeToken<List<String>>() {
        }.getType());
    }

    @Override
    public String convertToDatabaseValue(List<String> entityProperty) {
        return entityProperty == null ? null : GSON.toJson(entityProperty);
    }
}
