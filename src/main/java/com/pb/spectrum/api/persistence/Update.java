package com.pb.spectrum.api.persistence;

import com.pb.spectrum.api.persistence.query.Filterable;

/**
 * Base interface for all update operations.  Various implementations
 * create {@link Update}s based on their specific data store.
 */
public interface Update extends Filterable {

    /**
     * Sets the named field to the provided value.
     *
     * @param name the field name
     * @param value the field value
     * @return this update builder
     */
    Update set(String name, Object value);

    /**
     * Increment the named field by the provided amount.
     *
     * @param name the field name
     * @param amount the amount to increment the field
     * @return this update builder
     */
    Update increment(String name, Number amount);

    /**
     * Adds a collection entry to the target array.
     *
     * @param name the field name
     * @param entry the entry to add to the collection
     * @return this update builder
     */
    Update add(String name, Object entry);
}
