/*
 * Jackson serializer that writes a JsonMap as a bare object whose entries are each in
 * typed-wrapper form, the shape JsonMapDeserializer reads.
 */
package com.pb.spectrum.api.persistence.model.marshal;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.pb.spectrum.api.persistence.model.JsonMap;

import java.io.IOException;

public class JsonMapSerializer extends AbstractCollectionSerializer<JsonMap> {
    public JsonMapSerializer() {
        super(JsonMap.class);
    }

    @Override
    public void serialize(JsonMap value, JsonGenerator gen, SerializerProvider provider) throws IOException {
        // No type wrapper is written around the map itself.
        serializeMap(value, gen, provider);
    }
}
