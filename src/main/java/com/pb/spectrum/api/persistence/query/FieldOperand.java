package com.pb.spectrum.api.persistence.query;

/**
 * A field of the entity being queried
 *
 */
public class FieldOperand extends Operand {

    private String field;

    FieldOperand(String field) {
        this.field = field;
    }

    public String getField() {
        return field;
    }

    @Override
    public String toString() {
        return field;
    }
}
