package app.adapter;

import io.sentry.ILogger;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;

/**
 * Turns an object into a map of its non-static fields, down to depth levels; a deeper object
 * gives its toString().
 */
public class ReflectionSerializer {
    public final int depth;

    public ReflectionSerializer(int depth) {
        this.depth = depth;
    }

    public Object serialize(ILogger logger, Object obj) throws Exception {
        return serialize(obj, 1);
    }

    Object serialize(Object obj, int level) throws Exception {
        if (obj == null || obj instanceof String || obj instanceof Number || obj instanceof Boolean || obj instanceof Character) {
            return obj;
        }
        if (level > depth) {
            return obj.toString();
        }
        HashMap<String, Object> fields = new HashMap<>();
        for (Field field : obj.getClass().getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers())) {
                field.setAccessible(true);
                fields.put(field.getName(), serialize(field.get(obj), level + 1));
            }
        }
        return fields;
    }
}
