package com.pb.spectrum.api.persistence;

import java.util.List;

/**
 * Provides access to query results.
 *
 * @param <T> the query class type
 *
 * @see Query
 */
public interface ResultSet<T> extends Iterable<T> {

    /**
     * Return all results as a single list.
     *
     * @return the entire set of results in a single list
     * @throws PersistenceException if a failure occurs
     */
    List<T> asList() throws PersistenceException;

    /**
     * Return a single result.  If there are more then one result an error
     * will be thrown.
     *
     * @return the single result
     * @throws PersistenceException if a failure occurs
     */
    T getOne() throws PersistenceException;
}
