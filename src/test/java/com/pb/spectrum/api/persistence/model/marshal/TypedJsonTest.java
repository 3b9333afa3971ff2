/*
 * Round-trips JsonMap and JsonList through Jackson with custom serializers that write each value
 * as a type name and value pair. The tests check that the exact Java class and the BigDecimal
 * scale come back, and that unknown names or plain collections are refused.
 */
package com.pb.spectrum.api.persistence.model.marshal;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.module.SimpleModule;
import com.g1.dcg.stage.type.TypeMap;
import com.pb.spectrum.api.persistence.model.JsonList;
import com.pb.spectrum.api.persistence.model.JsonMap;
import org.junit.Test;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

public class TypedJsonTest {

    private final ObjectMapper mapper = mapper();

    /**
     * All four share one TypeMap, so a type name written on output resolves to the same class on
     * input.
     */
    private static ObjectMapper mapper() {
        TypeMap typeMap = new TypeMap();
        JsonMapSerializer mapSerializer = new JsonMapSerializer();
        JsonMapDeserializer mapDeserializer = new JsonMapDeserializer();
        JsonListSerializer listSerializer = new JsonListSerializer();
        JsonListDeserializer listDeserializer = new JsonListDeserializer();
        mapSerializer.setTypeMap(typeMap);
        mapDeserializer.setTypeMap(typeMap);
        listSerializer.setTypeMap(typeMap);
        listDeserializer.setTypeMap(typeMap);
        SimpleModule module = new SimpleModule();
        module.addSerializer(JsonMap.class, mapSerializer);
        module.addDeserializer(JsonMap.class, mapDeserializer);
        module.addSerializer(JsonList.class, listSerializer);
        module.addDeserializer(JsonList.class, listDeserializer);
        return new ObjectMapper().registerModule(module);
    }

    @Test
    public void writesAndReadsBackTypedValues() throws Exception {
        JsonMap inner = new JsonMap();
        inner.put("long", 7L);
        inner.put("float", 1.5f);
        // List elements include null, a boolean, a double, a nested JsonMap and a nested JsonList,
        // so they are typed like map values.
        JsonList list = new JsonList(Arrays.asList("a", null, 2.5d, false, inner, new JsonList(Collections.singletonList(3))));
        JsonMap map = new JsonMap();
        map.put("name", "Ada");
        map.put("count", 3);
        map.put("price", new BigDecimal("12.50"));
        map.put("bytes", new byte[]{1, 2, 3});
        map.put("none", null);
        map.put("list", list);
        map.put("map", inner);

        String json = mapper.writeValueAsString(map);
        // Each value becomes an object holding its type name and the value, here string for a
        // String.
        assertEquals(true, json.contains("\"name\":{\"type\":\"string\",\"value\":\"Ada\"}"));
        JsonMap read = mapper.readValue(json, JsonMap.class);
        // Arrays compare by identity in equals, so the bytes are checked apart and removed from
        // both maps.
        assertArrayEquals(new byte[]{1, 2, 3}, (byte[]) read.remove("bytes"));
        map.remove("bytes");
        assertEquals(map, read);
        // Untyped Jackson reading would give Double for 1.5; these checks show the type names
        // restore Long and Float.
        assertEquals(Integer.class, read.get("count").getClass());
        assertEquals(Long.class, ((JsonMap) read.get("map")).get("long").getClass());
        assertEquals(Float.class, ((JsonMap) read.get("map")).get("float").getClass());
        // BigDecimal.equals also compares scale, so 12.50 coming back as 12.5 would already fail
        // the map equality above.
        assertEquals(new BigDecimal("12.50").scale(), ((BigDecimal) read.get("price")).scale());
        assertEquals(list, mapper.readValue(mapper.writeValueAsString(list), JsonList.class));
        Map<String, JsonList> lists = new LinkedHashMap<>();
        lists.put("first", list);
        lists.put("second", new JsonList(Collections.singletonList("b")));
        assertEquals(lists, mapper.readValue(mapper.writeValueAsString(lists), new TypeReference<Map<String, JsonList>>() {}));
    }

    @Test
    public void refusesUnknownTypesAndPlainCollections() throws Exception {
        try {
            // color is not a name in the TypeMap, so reading it must throw.
            mapper.readValue("{\"a\":{\"type\":\"color\",\"value\":\"red\"}}", JsonMap.class);
            fail("read an unknown type");
        } catch (UnsupportedOperationException expected) {
        }
        // A plain HashMap or HashSet inside a JsonMap is expected to fail on writing.
        for (Object value : new Object[]{new HashMap<String, Object>(), new HashSet<Object>()}) {
            JsonMap map = new JsonMap();
            map.put("a", value);
            try {
                mapper.writeValueAsString(map);
                fail("wrote a " + value.getClass());
            } catch (Exception expected) {
            }
        }
    }
}
