/*
 * Walks through three uses of the persistence API in one main method: building query criteria with
 * static builder helpers, sending a JsonMap through Jackson with custom serializers, and
 * marshalling a DataBean to XML with JAXB. Each stage prints its result. Both round trips also
 * print whether the value read back equals the original.
 */
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.module.SimpleModule;
import com.g1.dcg.stage.type.TypeMap;
import com.pb.spectrum.api.persistence.model.DataBean;
import com.pb.spectrum.api.persistence.model.JsonList;
import com.pb.spectrum.api.persistence.model.JsonMap;
import com.pb.spectrum.api.persistence.model.marshal.JsonListDeserializer;
import com.pb.spectrum.api.persistence.model.marshal.JsonListSerializer;
import com.pb.spectrum.api.persistence.model.marshal.JsonMapDeserializer;
import com.pb.spectrum.api.persistence.model.marshal.JsonMapSerializer;
import com.pb.spectrum.api.persistence.query.Clause;

import javax.xml.bind.JAXBContext;
import java.io.StringReader;
import java.io.StringWriter;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import static com.pb.spectrum.api.persistence.query.BaseStatementBuilder.*;

/**
 * What a caller of the persistence API does: builds criteria, writes typed JSON and writes a DataBean as XML.
 */
public class Example {

    public static void main(String[] args) throws Exception {
        // The or is nested inside the and, and the single bindMarker() leaves a placeholder for
        // the name value where a literal would go.
        Clause criteria = and(eq("name", bindMarker()), or(gt("age", 30), in("city", "Boston", "Denver")));
        System.out.println("criteria: " + criteria + ", bind markers: " + criteria.getBindMarkerCount());

        TypeMap typeMap = new TypeMap();
        JsonMapSerializer mapSerializer = new JsonMapSerializer();
        JsonMapDeserializer mapDeserializer = new JsonMapDeserializer();
        JsonListSerializer listSerializer = new JsonListSerializer();
        JsonListDeserializer listDeserializer = new JsonListDeserializer();
        // One TypeMap instance is handed to all four serializers, so writing and reading share the
        // same map.
        mapSerializer.setTypeMap(typeMap);
        mapDeserializer.setTypeMap(typeMap);
        listSerializer.setTypeMap(typeMap);
        listDeserializer.setTypeMap(typeMap);
        // Registering a serializer and a deserializer per class makes the mapper route JsonMap and
        // JsonList values through them.
        SimpleModule module = new SimpleModule();
        module.addSerializer(JsonMap.class, mapSerializer);
        module.addDeserializer(JsonMap.class, mapDeserializer);
        module.addSerializer(JsonList.class, listSerializer);
        module.addDeserializer(JsonList.class, listDeserializer);
        ObjectMapper mapper = new ObjectMapper().registerModule(module);

        Map<String, Object> address = new HashMap<>();
        address.put("city", "Boston");
        // The 2110L literal stores zip as a Long, not an Integer.
        address.put("zip", 2110L);
        Map<String, Object> plain = new HashMap<>();
        plain.put("name", "Ada");
        plain.put("age", 36);
        plain.put("balance", new BigDecimal("12.50"));
        plain.put("address", address);
        // This list mixes a string, a Boolean and a null. The JsonMap constructor wraps it as a
        // JsonList and wraps the address map as a JsonMap.
        plain.put("tags", Arrays.asList("admin", true, null));
        String json = mapper.writeValueAsString(new JsonMap(plain));
        System.out.println("json: " + json);
        // Naming JsonMap.class makes the registered map deserializer handle the top-level object.
        JsonMap read = mapper.readValue(json, JsonMap.class);
        // The result is compared with a freshly wrapped copy of plain, whose nested values are
        // JsonMap and JsonList like those read back.
        System.out.println("read back: " + read + ", equal: " + read.equals(new JsonMap(plain)));

        Map<String, String> schema = new HashMap<>();
        schema.put("name", "string");
        schema.put("age", "integer");
        // The schema lists only name and age, while plain also holds balance, address and tags.
        DataBean bean = new DataBean(schema, plain);
        JAXBContext context = JAXBContext.newInstance(DataBean.class);
        StringWriter xml = new StringWriter();
        context.createMarshaller().marshal(bean, xml);
        System.out.println("xml: " + xml);
        // The unmarshaller reads from the XML string written just above, using the same
        // JAXBContext.
        DataBean unmarshalled = (DataBean) context.createUnmarshaller().unmarshal(new StringReader(xml.toString()));
        System.out.println("bean read back: " + unmarshalled + ", equal: " + unmarshalled.equals(bean));
    }
}
