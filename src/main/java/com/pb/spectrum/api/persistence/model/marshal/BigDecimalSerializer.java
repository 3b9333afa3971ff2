package com.pb.spectrum.api.persistence.model.marshal;

import java.math.BigDecimal;

/**
 * Writes a BigDecimal as text, keeping its scale, and reads it back.
 */
public class BigDecimalSerializer {

    public String serialize(BigDecimal value) {
        return value.toString();
    }

    public BigDecimal deserialize(String value) {
        return new BigDecimal(value);
    }
}
