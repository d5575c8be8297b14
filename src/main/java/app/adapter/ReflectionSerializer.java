/*
 * Walks an object graph recursively into plain lists, maps and leaf values. serialize(ILogger,
 * Object) starts the walk at level 1, and each step into an element, entry value or field adds one
 * level. Leaf types are checked before the depth limit, so they pass through unchanged at any
 * level, while anything else past depth becomes its toString(). Arrays are first copied by toList
 * and then handled as collections. Because every recursive call raises the level, a cyclic graph
 * still ends once the level passes depth.
 */
package app.adapter;

import io.sentry.ILogger;
import io.sentry.JsonSerializable;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.InetAddress;
import java.net.URI;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Currency;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicIntegerArray;

/**
 * Turns an object into a map of its non-static fields, down to depth levels; a deeper object
 * gives its toString(). Values that MultiAdapter.serializeValue writes itself come back as they
 * are, and collections, arrays and maps have their elements converted at the next level.
 */
public class ReflectionSerializer {
    /**
     * Deepest level that is still expanded. With depth 1 the top object becomes a field map, but
     * every non-leaf field value is turned into its string.
     */
    public final int depth;

    public ReflectionSerializer(int depth) {
        this.depth = depth;
    }

    /**
     * The logger is not used; only obj goes on to the level-1 walk.
     */
    public Object serialize(ILogger logger, Object obj) throws Exception {
        return serialize(obj, 1);
    }

    Object serialize(Object obj, int level) throws Exception {
        // The leaf check comes first: null or any of these types returns itself even past depth,
        // and an enum constant is kept as the constant.
        if (obj == null || obj instanceof String || obj instanceof Number || obj instanceof Boolean || obj instanceof Character
                || obj instanceof Date || obj instanceof TimeZone || obj instanceof JsonSerializable || obj instanceof Locale
                || obj instanceof AtomicIntegerArray || obj instanceof AtomicBoolean || obj instanceof URI
                || obj instanceof InetAddress || obj instanceof UUID || obj instanceof Currency || obj instanceof Calendar
                || obj.getClass().isEnum()) {
            return obj;
        }
        // Example: with depth 2, a list at level 2 is expanded, but each bean inside it, at level
        // 3, becomes its toString().
        if (level > depth) {
            return obj.toString();
        }
        // An array is copied into a list so the Collection branch below handles it at the same
        // level.
        if (obj.getClass().isArray()) {
            obj = toList(obj);
        }
        if (obj instanceof Collection) {
            ArrayList<Object> list = new ArrayList<>();
            for (Object item : (Collection<?>) obj) {
                list.add(serialize(item, level + 1));
            }
            return list;
        }
        // Keys are kept as they are; only the values are walked one level deeper.
        if (obj instanceof Map) {
            HashMap<Object, Object> map = new HashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) obj).entrySet()) {
                map.put(entry.getKey(), serialize(entry.getValue(), level + 1));
            }
            return map;
        }
        HashMap<String, Object> fields = new HashMap<>();
        // getDeclaredFields gives only this class's own fields, so inherited fields do not appear
        // in the map.
        for (Field field : obj.getClass().getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers())) {
                // Lets field.get read private members as well.
                field.setAccessible(true);
                fields.put(field.getName(), serialize(field.get(obj), level + 1));
            }
        }
        return fields;
    }

    /** Copies an array of any component type, primitives included, into a list. */
    static ArrayList<Object> toList(Object array) {
        ArrayList<Object> items = new ArrayList<>();
        // Array.get boxes primitive elements, so an int[] {1, 2} yields Integer 1 and Integer 2.
        for (int i = 0; i < Array.getLength(array); i++) {
            items.add(Array.get(array, i));
        }
        return items;
    }
}
