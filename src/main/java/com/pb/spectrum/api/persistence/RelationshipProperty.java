/*
 * Holds a name and value pair set on a relationship, fixed at construction with no setters.
 * Neither field is checked, so either may be null.
 */
package com.pb.spectrum.api.persistence;

/**
 * A property set on a relationship
 *
 */
public class RelationshipProperty {
    private String name;
    private Object value;

    public RelationshipProperty(String name, Object value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public Object getValue() {
        return value;
    }
}
