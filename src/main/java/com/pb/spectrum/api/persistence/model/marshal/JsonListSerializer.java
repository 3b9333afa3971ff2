/*
 * Jackson serializer that writes a JsonList as a {"type": "list", "value": [...]} wrapper, with
 * each element in typed-wrapper form.
 */
package com.pb.spectrum.api.persistence.model.marshal;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.pb.spectrum.api.persistence.model.JsonList;

import java.io.IOException;

public class JsonListSerializer extends AbstractCollectionSerializer<JsonList> {

    public JsonListSerializer() {
        super(JsonList.class);
    }

    @Override
    public void serialize(JsonList value, JsonGenerator gen, SerializerProvider provider) throws IOException {
        // The null name skips writing a field name, since the list is the value being written
        // here.
        serializeCollection(null, value, gen, provider);
    }
}
