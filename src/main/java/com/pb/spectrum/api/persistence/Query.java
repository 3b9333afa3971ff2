package com.pb.spectrum.api.persistence;

/**
 * Query prepared to run against the underlying data store.
 *
 * @param <T> the query class type
 *
 * @see Select
 */
public interface Query<T> extends AutoCloseable {

    /**
     * Executes the query returning one or more results.
     *
     * @return the results matching the query
     * @throws PersistenceException if a failure occurs running the query
     */
    ResultSet<T> execute() throws PersistenceException;

    /**
     * Closes the query freeing any underlying resources.
     */
    @Override
    void close();
}
