// Stand-in helper for the Firebase Realtime Database: turns Java objects into tree values
// (maps, String, Long, Double, Boolean) and back, and orders values as orderByValue() does.
package com.google.firebase.database;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * Converts objects given to setValue into the tree FirebaseDatabase stores, copies that tree and
 * reads it back for DataSnapshot, and ranks values for Query's orderByValue sort. toTree drops
 * nulls and empty maps at every level and stores whole-number doubles as Long, so 3.0 is kept as 3
 * and a bean with no set properties stores nothing.
 */
final class Values {
    private Values() {
    }

    /** Converts a value given to setValue; empty maps and null mean "no value". */
    static Object toTree(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean) return value;
        if (value instanceof Double || value instanceof Float) {
            double d = ((Number) value).doubleValue();
            return d == Math.rint(d) && !Double.isInfinite(d) ? (Object) (long) d : (Object) d;
        }
        if (value instanceof Number) return ((Number) value).longValue();
        if (value instanceof Enum) return ((Enum<?>) value).name();
        Map<String, Object> tree = new TreeMap<>();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) put(tree, String.valueOf(e.getKey()), e.getValue());
        } else {
            try {
                // Unlike Firebase, this stub ignores the @Exclude annotation and writes every
                // public getter and public instance field.
                for (Method m : value.getClass().getMethods()) {
                    String name = beanName(m);
                    if (name != null) put(tree, name, m.invoke(value));
                }
                for (Field f : value.getClass().getFields()) {
                    if (!Modifier.isStatic(f.getModifiers())) put(tree, f.getName(), f.get(value));
                }
            } catch (ReflectiveOperationException e) {
                throw new DatabaseException("Failed to serialize " + value.getClass().getName() + ": " + e);
            }
        }
        return tree.isEmpty() ? null : tree;
    }

    private static void put(Map<String, Object> tree, String key, Object value) {
        Object converted = toTree(value);
        if (converted != null) tree.put(key, converted);
    }

    private static String beanName(Method m) {
        if (m.getParameterTypes().length != 0 || Modifier.isStatic(m.getModifiers())
                || m.getDeclaringClass() == Object.class) return null;
        String n = m.getName();
        int skip = n.startsWith("get") ? 3 : n.startsWith("is") && m.getReturnType() == boolean.class ? 2 : 0;
        if (skip == 0 || n.length() == skip) return null;
        return Character.toLowerCase(n.charAt(skip)) + n.substring(skip + 1);
    }

    /** Deep copy of a tree value; maps keep their order. */
    static Object copy(Object node) {
        if (!(node instanceof Map)) return node;
        Map<String, Object> copy = node instanceof TreeMap ? new TreeMap<>() : new LinkedHashMap<>();
        for (Map.Entry<?, ?> e : ((Map<?, ?>) node).entrySet()) copy.put((String) e.getKey(), copy(e.getValue()));
        return copy;
    }

    /** The form DataSnapshot.getValue() hands out: HashMaps and leaves. */
    static Object toPlain(Object node) {
        if (!(node instanceof Map)) return node;
        Map<String, Object> plain = new HashMap<>();
        for (Map.Entry<?, ?> e : ((Map<?, ?>) node).entrySet()) plain.put((String) e.getKey(), toPlain(e.getValue()));
        return plain;
    }

    /** Reads a tree value as the given class: boxed leaves, Map, enums or a class with a no-arg constructor. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static <T> T toClass(Object node, Class<T> cls) {
        if (node == null) return null;
        Class<?> boxed = box(cls);
        if (boxed == Long.class) return (T) (Long) ((Number) node).longValue();
        if (boxed == Integer.class) return (T) (Integer) ((Number) node).intValue();
        if (boxed == Double.class) return (T) (Double) ((Number) node).doubleValue();
        if (cls.isEnum()) return (T) Enum.valueOf((Class<Enum>) cls, (String) node);
        if (boxed.isInstance(node) && !(node instanceof Map)) return (T) node;
        if (cls.isAssignableFrom(HashMap.class)) return (T) toPlain(node);
        if (!(node instanceof Map)) {
            throw new DatabaseException("Can't convert " + node.getClass().getName() + " to " + cls.getName());
        }
        try {
            Constructor<T> constructor = cls.getDeclaredConstructor();
            constructor.setAccessible(true);
            T object = constructor.newInstance();
            // Unlike Firebase, which calls setters where a class has them, this stub never calls
            // setters and sets each field directly by name, private ones included.
            for (Map.Entry<?, ?> e : ((Map<?, ?>) node).entrySet()) {
                Field field = field(cls, (String) e.getKey());
                if (field != null) field.set(object, toClass(e.getValue(), field.getType()));
            }
            return object;
        } catch (ReflectiveOperationException e) {
            throw new DatabaseException("Class " + cls.getName() + " can't be read from the database: " + e);
        }
    }

    private static Field field(Class<?> cls, String name) {
        for (Class<?> c = cls; c != null && c != Object.class; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                if (Modifier.isStatic(f.getModifiers())) return null;
                f.setAccessible(true);
                return f;
            } catch (NoSuchFieldException ignored) {
                // look in the superclass
            }
        }
        return null;
    }

    private static Class<?> box(Class<?> cls) {
        if (cls == long.class) return Long.class;
        if (cls == int.class) return Integer.class;
        if (cls == double.class) return Double.class;
        if (cls == boolean.class) return Boolean.class;
        return cls;
    }

    /** orderByValue() order: booleans (false first), numbers, strings, then maps by key. */
    static int compare(Object a, Object b) {
        int rank = rank(a) - rank(b);
        if (rank != 0) return rank;
        if (a instanceof Boolean) return Boolean.compare((Boolean) a, (Boolean) b);
        if (a instanceof Number) return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        if (a instanceof String) return ((String) a).compareTo((String) b);
        return 0;
    }

    private static int rank(Object v) {
        return v instanceof Boolean ? 0 : v instanceof Number ? 1 : v instanceof String ? 2 : 3;
    }
}
