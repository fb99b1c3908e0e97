// Part of the Cloud Firestore stand-in: maps org.json values onto Java/Kotlin classes by
// reflection (setters or fields by name), for DocumentSnapshot.toObject.
package com.google.firebase.firestore;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;

final class JsonBeanMapper {
    private JsonBeanMapper() {}

    static <T> T toBean(JSONObject json, Class<T> type) {
        T bean;
        try {
            Constructor<T> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            bean = constructor.newInstance();
        } catch (NoSuchMethodException e) {
            throw new IllegalArgumentException("Class " + type.getName() + " has no no-argument constructor");
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Could not create " + type.getName() + ": " + e, e);
        }
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            Object value = json.opt(key);
            try {
                assign(bean, type, key, value);
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("Could not set " + key + " on " + type.getName() + ": " + e, e);
            }
        }
        return bean;
    }

    /** Setter setKey(x) if there is one, else the field named key; unknown keys are ignored. */
    private static void assign(Object bean, Class<?> type, String key, Object value) throws ReflectiveOperationException {
        // Keys are matched to setters and fields by their literal names, and a key with no match
        // is dropped without notice, whereas the real toObject honors annotations such as
        // @PropertyName and @Exclude and logs a warning for a property it cannot place.
        String setterName = "set" + Character.toUpperCase(key.charAt(0)) + key.substring(1);
        for (Method method : type.getMethods()) {
            if (method.getName().equals(setterName) && method.getParameterCount() == 1
                    && !Modifier.isStatic(method.getModifiers())) {
                method.invoke(bean, convert(value, method.getGenericParameterTypes()[0], key));
                return;
            }
        }
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(key);
                if (Modifier.isStatic(field.getModifiers())) continue;
                field.setAccessible(true);
                field.set(bean, convert(value, field.getGenericType(), key));
                return;
            } catch (NoSuchFieldException ignored) {
                // look in the superclass
            }
        }
    }

    private static Object convert(Object value, Type target, String key) {
        if (target instanceof WildcardType) target = ((WildcardType) target).getUpperBounds()[0];
        Class<?> raw = rawClass(target);
        if (value == null || value == JSONObject.NULL) {
            if (raw.isPrimitive()) throw new IllegalArgumentException(key + ": null for primitive " + raw);
            return null;
        }
        if (raw == Object.class) return value;
        if (raw == String.class) {
            if (value instanceof String) return value;
            throw mismatch(key, value, raw);
        }
        if (raw == boolean.class || raw == Boolean.class) {
            if (value instanceof Boolean) return value;
            throw mismatch(key, value, raw);
        }
        if (value instanceof Number) {
            Number number = (Number) value;
            if (raw == long.class || raw == Long.class) return number.longValue();
            if (raw == double.class || raw == Double.class) return number.doubleValue();
            if (raw == float.class || raw == Float.class) return number.floatValue();
            if (raw == int.class || raw == Integer.class) {
                long asLong = number.longValue();
                if (asLong != number.doubleValue() || asLong < Integer.MIN_VALUE || asLong > Integer.MAX_VALUE) {
                    throw new IllegalArgumentException(key + ": " + value + " does not fit in an int");
                }
                return (int) asLong;
            }
            throw mismatch(key, value, raw);
        }
        if (List.class.isAssignableFrom(raw) || raw == Iterable.class || raw == java.util.Collection.class) {
            if (!(value instanceof JSONArray)) throw mismatch(key, value, raw);
            Type elementType = target instanceof ParameterizedType
                    ? ((ParameterizedType) target).getActualTypeArguments()[0] : Object.class;
            JSONArray array = (JSONArray) value;
            List<Object> list = new ArrayList<>(array.length());
            for (int i = 0; i < array.length(); i++) list.add(convert(array.opt(i), elementType, key + "[" + i + "]"));
            return list;
        }
        // A Map target goes through toBean like any bean, so the interface Map fails for want of a
        // constructor and JSON keys never become map entries, and an enum target ends in mismatch;
        // the real mapper fills Map<String, T> values and sets enums from their names.
        if (value instanceof JSONObject && !raw.isPrimitive() && !raw.isArray()) {
            return toBean((JSONObject) value, raw);
        }
        throw mismatch(key, value, raw);
    }

    private static Class<?> rawClass(Type type) {
        if (type instanceof Class) return (Class<?>) type;
        if (type instanceof ParameterizedType) return (Class<?>) ((ParameterizedType) type).getRawType();
        if (type instanceof WildcardType) return rawClass(((WildcardType) type).getUpperBounds()[0]);
        return Object.class;
    }

    private static IllegalArgumentException mismatch(String key, Object value, Class<?> target) {
        return new IllegalArgumentException(key + ": cannot convert " + value.getClass().getSimpleName()
                + " (" + value + ") to " + target.getName());
    }
}
