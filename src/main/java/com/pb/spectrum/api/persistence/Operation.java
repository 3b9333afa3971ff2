/*
 * Base type for operations applied to query fields, where each operation reports how many bind
 * markers it contributes.
 */
package com.pb.spectrum.api.persistence;

import com.pb.spectrum.api.persistence.query.Filterable;

/**
 * Base class for an operation applied to query fields.
 *
 */
public abstract class Operation {

    public abstract int getBindMarkerCount();

    /**
     * Private nested base that carries the field name, so only classes nested in Operation can
     * extend it.
     */
    private static abstract class FieldOperation extends Operation {
        private String name;

        FieldOperation(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * Operation with a value
     */
    public static class ValueOperation extends FieldOperation {

        private Object value;

        public ValueOperation(String name, Object value) {
            super(name);
            this.value = value;
        }

        @Override
        public int getBindMarkerCount () {
            // Gives 1 only when the value equals Filterable.BIND_MARKER and 0 otherwise, so a
            // fixed value adds no marker.
            return Filterable.BIND_MARKER.equals(value) ? 1 : 0;
        }

        public Object getValue() {
            return value;
        }
    }
}
