/*
 * Writes maps and lists in the typed-wrapper format that AbstractCollectionDeserializer reads.
 * Each plain value becomes {"type": name, "value": v}, a nested JsonMap becomes {"type": "map",
 * "value": {...}} and a list becomes {"type": "list", "value": [...]}. serialize dispatches each
 * value to one of three writers, and the map and list writers call it back for every entry or
 * element, so nesting recurses to any depth. Type names for plain values come from the TypeMap,
 * which must be set before any non-null plain value is written.
 */
package com.pb.spectrum.api.persistence.model.marshal;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.ser.std.StdSerializer;
import com.g1.dcg.stage.type.TypeConverterException;
import com.g1.dcg.stage.type.TypeMap;
import com.pb.spectrum.api.persistence.model.JsonMap;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Abstract superclass for serializing maps and lists created in Spectrum.
 *
 * @param <T> - A map or a collection.
 */
public abstract class AbstractCollectionSerializer<T> extends StdSerializer<T> {

    private static final String NULL = "null";
    private static final String TYPE = "type";
    private static final String VALUE = "value";
    private static final String LIST = "list";
    private TypeMap typeMap;
    private BigDecimalSerializer bigDecimalSerializer = new BigDecimalSerializer();

    public AbstractCollectionSerializer(Class<T> t) {
        super(t);
    }

    public void setTypeMap(TypeMap typeMap) {
        this.typeMap = typeMap;
    }

    /**
     * JsonMap is tested before Collection. Any other map, including a plain Map, goes to
     * serializeValue and needs a TypeMap name. A null name writes the value with no field name, as
     * inside an array.
     */
    protected void serialize(String name, Object value, JsonGenerator gen, SerializerProvider provider) throws IOException, TypeConverterException {
        if (value instanceof JsonMap) {
            serializeSchema(name, (Map<String, Object>)value, gen, provider);
        } else if(value instanceof Collection) {
            serializeCollection(name, (Collection) value, gen, provider);
        } else {
            serializeValue(name, value, gen);
        }
    }

    /**
     * Writes the top-level map as a bare object of wrapped entries, with no type/value wrapper of
     * its own. This matches deserializeMap, which starts straight at the entries.
     */
    void serializeMap(Map<String, Object> value, JsonGenerator gen, SerializerProvider provider) throws IOException {
        // This can be either a user-defined map, or a wrapper map for simple values.
        try {
            gen.writeStartObject(); // '{'

            // Iterate through the elements in the map, adding each as its own named object
            for (Map.Entry<String, Object> entry : value.entrySet()) {

                serialize(entry.getKey(), entry.getValue(), gen, provider);
            }

            gen.writeEndObject();   // }

        } catch (TypeConverterException te) {
            // Wrapped because Jackson serializer methods may only throw IOException.
            throw new IOException(te);
        }
    }

    void serializeCollection(String name, Collection value, JsonGenerator gen, SerializerProvider provider) throws IOException {
        // Only lists or null are accepted; a null list is written as {"type": "list"} with no
        // value field.
        if (!(value instanceof List) && value != null) {
            throw new IllegalArgumentException("Unsupported collection type: " + value.getClass());
        }

        try {
            if (name != null) {
                gen.writeFieldName(name);
            }

            gen.writeStartObject();                 // '{'
            gen.writeObjectField(TYPE, LIST);       // "type": "list"

            if (value != null) {
                gen.writeFieldName(VALUE);              // "value":
                gen.writeStartArray();                  // [

                // Iterate through the elements in the collection, adding each without a name, as an object
                for (Object element : value) {
                    // Elements get no field name because array items are anonymous.
                    serialize(null, element, gen, provider);
                }

                gen.writeEndArray();                    // ]
            }


            gen.writeEndObject();                   // }

        } catch (TypeConverterException te) {
            throw new IOException(te);
        }

    }

    private void serializeSchema(String name, Map<String,Object> value, JsonGenerator gen, SerializerProvider provider) throws IOException, TypeConverterException  {

        if (name != null) {
            gen.writeFieldName(name);
        }

        gen.writeStartObject();                         // '{'
        gen.writeObjectField(TYPE, JsonConstants.MAP);  // type: map

        gen.writeFieldName(VALUE);
        gen.writeStartObject();                         // {

        for (Map.Entry<String, Object> entry : value.entrySet()) {
            serialize(entry.getKey(), entry.getValue(), gen, provider);
        }

        gen.writeEndObject(); // }

        gen.writeEndObject(); // }
    }

    private void serializeValue(String name, Object value, JsonGenerator gen) throws IOException, TypeConverterException {
        if (name != null) {
            gen.writeFieldName(name);
        }

        gen.writeStartObject();                         // '{'
        if (value != null) {
            // Write the attributes type:<token> and value:v, where token is the type name of v
            String type = getTypeName(value.getClass());
            gen.writeObjectField(TYPE, type);

            // A BigDecimal is replaced by BigDecimalSerializer's form. The deserializer reads it
            // back as text and passes it to the matching deserialize.
            switch (type) {
                case JsonConstants.BIG_DECIMAL:
                    value = bigDecimalSerializer.serialize((BigDecimal) value);
                    break;
            }

            gen.writeObjectField(VALUE, value);
        }
        else {
            gen.writeObjectField(TYPE, NULL);
            gen.writeObjectField(VALUE, null);
        }

        gen.writeEndObject();                           // }

    }

    /**
     * A TypeMap name wins. Without one, a JsonMap class gives "map", any List gives "list", and
     * any other class throws UnsupportedOperationException.
     */
    protected String getTypeName(Class<?> typeClass) throws TypeConverterException {

        String typeName = typeMap.getTypeName(typeClass);
        if (typeName == null) {
            if (JsonMap.class.isAssignableFrom(typeClass)) return JsonConstants.MAP;
            if (List.class.isAssignableFrom(typeClass)) return LIST;
            throw new UnsupportedOperationException("Unsupported type: " + typeClass);
        }
        return typeName;
    }
}
