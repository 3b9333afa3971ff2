/*
 * Exercises the persistence model types: JsonMap and JsonList turning nested plain maps and lists
 * into their own kinds, both refusing null, and a DataBean keeping only its schema fields and
 * surviving a JAXB round trip.
 */
package com.pb.spectrum.api.persistence.model;

import org.junit.Test;

import javax.xml.bind.JAXBContext;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

public class ModelTest {

    @Test
    public void holdsNestedMapsAndListsAsJsonMapsAndJsonLists() {
        Map<String, Object> plain = new HashMap<>();
        // A list sits inside a map and a map inside that list, so the conversion must reach two
        // levels down.
        plain.put("map", Collections.singletonMap("list", Arrays.asList(1, Collections.emptyMap())));
        plain.put("text", "a");
        JsonMap map = new JsonMap(plain);
        // Map equality compares entries whatever the map class, so the converted copy still equals
        // the plain input.
        assertEquals(plain, map);
        JsonList<?> list = (JsonList<?>) ((JsonMap) map.get("map")).get("list");
        assertTrue(list.get(1) instanceof JsonMap);
        assertTrue(new JsonList<>(Collections.singletonList(Collections.emptyList())).get(0) instanceof JsonList);
    }

    @Test
    public void jsonMapAndJsonListRefuseNull() {
        try {
            new JsonMap(null);
            fail("JsonMap took null");
        } catch (IllegalArgumentException expected) {
        }
        try {
            new JsonList<>(null);
            fail("JsonList took null");
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void dataBeanIsWrittenAsXmlAndReadBack() throws Exception {
        Map<String, String> schema = new HashMap<>();
        schema.put("name", "string");
        schema.put("age", "integer");
        schema.put("email", "string");
        Map<String, Object> data = new HashMap<>();
        data.put("name", "Ada");
        data.put("age", 36);
        // This key is not in the schema, and the next assertion expects the bean to drop it.
        data.put("extra", "dropped");
        DataBean bean = new DataBean(schema, data);
        assertEquals(schema.keySet(), bean.getData().keySet());
        // A schema field with no data is kept, with a null value.
        assertEquals(null, bean.getData().get("email"));

        JAXBContext context = JAXBContext.newInstance(DataBean.class);
        StringWriter xml = new StringWriter();
        context.createMarshaller().marshal(bean, xml);
        assertEquals(bean, context.createUnmarshaller().unmarshal(new StringReader(xml.toString())));
    }
}
