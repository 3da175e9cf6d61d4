package com.evratix.thinksnsplus.data.source.local.data_convert;

import com.google.gson.Gson;

import org.greenrobot.greendao.converter.PropertyConverter;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Keeps a property of a table's entity as JSON text in its column. The property's type is the type
 * argument that the subclass gives.
 */
public abstract class BaseConvert<T> implements PropertyConverter<T, String> {
    private static final Gson GSON = new Gson();
    /**
     * Read from the direct subclass's type argument, e.g. List<CircleListBean> for
     * CircleListConvert. A subclass of a subclass, or one without a type argument, fails this
     * cast.
     */
    private final Type mType = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];

    @Override
    public T convertToEntityProperty(String databaseValue) {
        // Null stays null both ways, so Gson never sees it.
        return databaseValue == null ? null : GSON.fromJson(databaseValue, mType);
    }

    @Override
    public String convertToDatabaseValue(T entityProperty) {
        return entityProperty == null ? null : GSON.toJson(entityProperty, mType);
    }
}
