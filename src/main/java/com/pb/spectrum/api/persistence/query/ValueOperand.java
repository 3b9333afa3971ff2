package com.pb.spectrum.api.persistence.query;

import java.util.Arrays;

/**
 * A value, a list of values or a bind marker
 *
 */
public class ValueOperand extends Operand {

    private Object value;

    ValueOperand(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    @Override
    public String toString() {
        return value instanceof Object[] ? Arrays.toString((Object[]) value) : String.valueOf(value);
    }
}
