package com.pb.spectrum.api.persistence.model.marshal;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.pb.spectrum.api.persistence.model.JsonList;

import java.io.IOException;

public class JsonListDeserializer extends AbstractCollectionDeserializer<JsonList> {

    public JsonListDeserializer() {
        super(JsonList.class);
    }

    @Override
    public JsonList deserialize(JsonParser p, DeserializationContext ctxt) throws IOException {

        // Determine where we are:
        //      Should be a {
        //      Next token should be "type"
        //      Need to retrieve type to know which de-serializer to use
        p.nextFieldName();  // type
        // The parser is expected on the outer wrapper's '{'. Its "type" field must come first and
        // be text.
        String fieldTypeName = p.nextTextValue();
        if (fieldTypeName == null) {
            throw new IllegalArgumentException("type cannot be null: " + p);
        }

        p.nextFieldName();  // value

        JsonList list = (JsonList)deserializeCollection(fieldTypeName, p, ctxt);

        // Consumes the outer wrapper's closing brace, so parsing ends on this object's last token.
        p.nextToken();      // }

        return list;
    }


}
