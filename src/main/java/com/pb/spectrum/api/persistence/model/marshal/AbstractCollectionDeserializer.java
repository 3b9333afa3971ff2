/*
 * Reads JSON written in a typed-wrapper format back into JsonMap and JsonList instances; in this
 * format each value is an object {"type": name, "value": v}. deserializeMap and
 * deserializeCollection walk the entries or elements and hand each wrapper's value to
 * deserializeValue. deserializeValue picks a reader by type name and calls back into them for
 * nested maps and lists. Names outside the built-in cases are resolved to classes through the
 * TypeMap, which must be set before such a type is read. Wrapper fields are read by position, not
 * by name, so "type" must come before "value".
 */
package com.pb.spectrum.api.persistence.model.marshal;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;
import com.g1.dcg.stage.type.TypeConverterException;
import com.g1.dcg.stage.type.TypeMap;
import com.pb.spectrum.api.persistence.model.JsonList;
import com.pb.spectrum.api.persistence.model.JsonMap;

import java.io.IOException;
import java.util.Collection;
import java.util.Map;

public abstract class AbstractCollectionDeserializer<T> extends StdDeserializer<T> {

    private TypeMap typeMap;
    private BigDecimalSerializer bigDecimalSerializer = new BigDecimalSerializer();

    protected AbstractCollectionDeserializer(Class<?> vc) {
        super(vc);
    }

    public void setTypeMap(TypeMap typeMap) {
        this.typeMap = typeMap;
    }

    /**
     * Expects the parser on the map's opening brace. The nextToken at the end of each loop lands
     * on the next entry name or on the closing brace, which ends the loop. Example: { "a": {
     * "type": "string", "value": "x" } } yields a JsonMap mapping a to x.
     */
    Map<String, Object> deserializeMap(JsonParser p, DeserializationContext ctxt) throws IOException {
        try {
            // Each entry is wrapped in an object holding its type and value
            Map<String, Object> map = new JsonMap();

            JsonToken token = p.nextToken();
            while (token == JsonToken.FIELD_NAME) {
                String fieldName = p.getText(); // { "Name1"

                p.nextValue();      // {
                p.nextFieldName();  // type
                String fieldTypeName = p.nextTextValue();
                if (fieldTypeName == null) {
                    throw new IllegalArgumentException("type cannot be null: " + p);
                }

                p.nextFieldName();  // value

                Object value = deserializeValue(fieldTypeName, p, ctxt);

                p.nextToken();      // }

                // { "Name1": { "type": "string", "value": "this is a string value" }, ...

                map.put(fieldName, value);

                token = p.nextToken();
            }

            // finally we reached the end of the map
            return map;
        } catch (TypeConverterException ce) {
            // TypeConverterException is wrapped because Jackson's deserialize methods only declare
            // IOException.
            throw new IOException(ce);
        }
    }

    Collection deserializeCollection(String type, JsonParser p, DeserializationContext ctxt) throws IOException {
        assert type != null : "type cannot be null";
        try {
            // Moves from the value field name onto the array's opening bracket. The loop then
            // stops at the closing bracket and leaves the parser on it for the caller.
            p.nextToken();

            Collection<Object> collection = new JsonList();

            JsonToken token = p.nextToken();
            while (token == JsonToken.START_OBJECT) {
                p.nextFieldName();  // type
                String fieldTypeName = p.nextTextValue();
                if (fieldTypeName == null) {
                    throw new IllegalArgumentException("type cannot be null: " + p);
                }

                p.nextFieldName();  // value

                Object value = deserializeValue(fieldTypeName, p, ctxt);

                p.nextToken();      // }

                collection.add(value);

                token = p.nextToken();
            }

            return collection;
        } catch (TypeConverterException ce) {
            throw new IOException(ce);
        }
    }

    /**
     * Called with the parser on the wrapper's value field name; each case advances onto the value
     * itself. For integer and long, a token that is not an integer number yields 0. For boolean, a
     * non-boolean token yields null.
     */
    private Object deserializeValue(String type, JsonParser p, DeserializationContext ctxt) throws IOException, TypeConverterException {
        switch (type) {
            case JsonConstants.STRING:
                return p.nextTextValue();
            case JsonConstants.INTEGER:
                return p.nextIntValue(0);
            case JsonConstants.LONG:
                return p.nextLongValue(0L);
            case JsonConstants.FLOAT: {
                p.nextValue();  // Move to the value
                return p.getFloatValue();
            }
            case JsonConstants.DOUBLE: {
                p.nextValue();
                return p.getValueAsDouble();
            }
            case JsonConstants.BOOLEAN:
                return p.nextBooleanValue();
            case JsonConstants.BIG_DECIMAL:
                return bigDecimalSerializer.deserialize(p.nextTextValue());
            case JsonConstants.MAP: {
                // Steps onto the nested object's brace so deserializeMap starts where it expects.
                p.nextToken();
                return deserializeMap(p, ctxt);
            }
            case JsonConstants.LIST: {
                return deserializeCollection(type, p, ctxt);
            }
            case JsonConstants.NULL: {
                return p.nextTextValue();
            }
            default:
                Class<?> typeClass = typeMap.getTypeClass(type);
                if (typeClass == null) {
                    throw new UnsupportedOperationException("Unsupported type: " + type);
                }

                if (p.getCurrentToken() == JsonToken.FIELD_NAME) {
                    p.nextFieldName();  // value
                }

                return p.readValueAs(typeClass);

        }
    }
}
