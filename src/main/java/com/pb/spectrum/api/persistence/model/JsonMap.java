package com.pb.spectrum.api.persistence.model;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A map whose nested maps and lists are held as JsonMaps and JsonLists.
 */
public class JsonMap extends HashMap<String, Object> {

    /**
     * Initializes an empty map.
     */
    public JsonMap() {
    }

    /**
     * Initializes the map with the entries of another map.
     * <p/>
     * Any values that are maps or lists are replaced with JsonMaps and JsonLists, respectively.
     *
     * @param map A map of values.
     */
    public JsonMap(Map<String, Object> map) {

        if (map == null) throw new IllegalArgumentException("map cannot be null");

        for (Map.Entry<String, Object> entry : map.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof Map) {
                put(entry.getKey(), new JsonMap((Map<String, Object>) value));
            } else if (value instanceof List) {
                put(entry.getKey(), new JsonList((List<Object>) value));
            } else {
                put(entry.getKey(), value);
            }
        }
    }
}
