/*
 * Jackson deserializer that reads a bare object of typed-wrapper entries into a JsonMap.
 */
package com.pb.spectrum.api.persistence.model.marshal;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.pb.spectrum.api.persistence.model.JsonMap;

import java.io.IOException;

public class JsonMapDeserializer extends AbstractCollectionDeserializer<JsonMap> {

    public JsonMapDeserializer() {
        super(JsonMap.class);
    }

    @Override
    public JsonMap deserialize(JsonParser p, DeserializationContext ctxt) throws IOException {
        // The cast holds because deserializeMap always builds a JsonMap.
        return (JsonMap)deserializeMap(p, ctxt);
    }


}
