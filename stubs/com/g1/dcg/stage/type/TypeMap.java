package com.g1.dcg.stage.type;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the platform's stage TypeMap: maps the type names of plain values
 * to their Java classes and back.
 */
public class TypeMap {

    private final Map<String, Class<?>> classes = new HashMap<>();
    private final Map<Class<?>, String> names = new HashMap<>();

    public TypeMap() {
        register("string", String.class);
        register("integer", Integer.class);
        register("long", Long.class);
        register("float", Float.class);
        register("double", Double.class);
        register("boolean", Boolean.class);
        register("bigdecimal", BigDecimal.class);
        register("bytearray", byte[].class);
    }

    private void register(String name, Class<?> type) {
        classes.put(name, type);
        names.put(type, name);
    }

    public String getTypeName(Class<?> type) {
        return names.get(type);
    }

    public Class<?> getTypeClass(String name) {
        return classes.get(name);
    }
}
