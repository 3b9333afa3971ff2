package com.pb.spectrum.api.persistence.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * A list whose nested maps and lists are held as JsonMaps and JsonLists.
 */
public class JsonList<T> extends ArrayList<Object> {

    /**
     * Initializes an empty list.
     */
    public JsonList() {
    }

    /**
     * Initializes the list with values from a collection.
     * <p/>
     * Any collection entries that are maps or lists are replaced with JsonMaps and JsonLists, respectively.
     *
     * @param collection A collection of values.
     */
    public JsonList(Collection<T> collection) {

        // Null is rejected here, whereas the no-argument constructor gives an empty list.
        if (collection == null) throw new IllegalArgumentException("collection cannot be null");

        // Each map entry is wrapped in a new JsonMap, even one that is already a JsonMap. Nested
        // lists are converted by recursing through this constructor.
        for (Object value : collection) {
            if (value instanceof Map) {
                add(new JsonMap((Map<String, Object>) value));
            } else if (value instanceof List) {
                add(new JsonList((List<Object>) value));
            } else {
                add(value);
            }
        }
    }
}
