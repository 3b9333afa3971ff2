package com.pb.spectrum.api.persistence;

import com.pb.spectrum.api.persistence.graph.query.GraphStatement;
import com.pb.spectrum.api.persistence.query.Delete;
import com.pb.spectrum.api.persistence.query.Select;
import com.pb.spectrum.api.persistence.query.StatementBuilder;

import java.io.Serializable;
import java.util.Collection;
import java.util.List;
import java.util.Set;

/**
 * Provide access to common persistence operations.
 **/
public interface EntityManager {

    /**
     * Fixed string by which this manager can be referred to; anything that names it this way
     * depends on the exact text, so it must not be changed alone. For createQuery and listKeys the
     * type parameter is inferred from the caller's assignment and is never checked against the
     * Select, GraphStatement or Class argument. Assigning the result to the wrong type therefore
     * compiles, and fails only when an element is used as that type. Queries from createQuery are
     * AutoCloseable, so they should be closed, for example with try-with-resources, to release
     * store resources even when execute throws. find ties its result to the given Class, so it has
     * no such gap.
     */
    String BEAN_NAME = "Platform.EntityManager";

    /**
     * Persists the object into the data store and returns an object representing the persisted
     * object. This object may be a different instance depending on the data store implementation
     * e.g. graph based persistence will return a lightweight proxy.
     * <p>
     * If the object is new it wil be inserted into the data store. If it exists it will be
     * overwritten.
     *
     * @param t the object to persist
     * @return the persisted object
     */
    <T> T persist(T t);

    /**
     * Removes an object with the given ID.
     *
     * @param type the object type to remove
     * @param id   the id of the object to remove
     * @param <T>  the java class of the object
     */
    <T> void remove(Class<T> type, Serializable id);

    /**
     * Removes an object according to the provided {@link Delete} statement.
     *
     * @param delete the delete statement
     */
    void remove(Delete delete);

    /**
     * Performs an update on the data store.
     *
     * @param update the update statement
     */
    void update(Update update);

    /**
     * Performs batch updates on the data store.
     *
     * @param updates the update statements
     */
    void batchUpdate(List<Update> updates);

    /**
     * Finds an object with the given ID. If the ID is null, null will be returned.
     *
     * @param type the object type to find
     * @param id   the object ID to find
     * @param <T>  the java class of the object to find
     * @return the object with if found or null if none was found
     */
    <T> T find(Class<T> type, Serializable id);

    /**
     * Returns a statement builder that can be used to create type safe statements.
     *
     * @return a builder to create statements
     * @throws PersistenceException if a failure occurs creating the builder
     */
    StatementBuilder createStatementBuilder() throws PersistenceException;

    /**
     * Creates a query from a {@link Select} statement
     *
     * @param select the select statement to create query from
     * @return the query
     * @throws PersistenceException if a failure occurs creating the query
     */
    <T> Query<T> createQuery(Select select) throws PersistenceException;

    /**
     * Creates a query from a {@link GraphStatement}. Graph queries are specific to the data store
     * and may not be portable across different data store implementations.
     *
     * @param graphStatement the graph statement from which to create a query
     * @param type           the type to query
     * @return the query
     * @throws PersistenceException if a failure occurs creating the query
     */
    <T> Query<T> createQuery(GraphStatement graphStatement, Class type) throws PersistenceException;

    /**
     * Gets all keys for all objects of the given type. This method could be slow if there are
     * many objects.
     *
     * @param type the entity type to query
     * @return a list of keys for the type
     * @throws PersistenceException if a failure occurs
     */
     <K> Collection<K> listKeys(Class<?> type) throws PersistenceException;

    /**
     * Registers an entity for persistence query and persistence.
     * <p>
     * This method is used to have the {@link EntityManager} subsequently retrieve objects.
     * <p>
     * This is a potentially expensive operation depending on the implementation of {@link
     * EntityManager}.
     *
     * @param entityType the type to register
     */
    void registerEntity(Class<?> entityType);

    /**
     * Unregisters an entity from persistence query and persistence.
     * <p>
     * This method is used to have the {@link EntityManager} subsequently ignore objects.
     * <p>
     * This is a potentially expensive operation depending on the implementation of {@link
     * EntityManager}.
     *
     * @param entityType the type to unregister
     */
    void unregisterEntity(Class<?> entityType);

    /**
     * Gets the graph schemas of all currently registered entity types.
     *
     * @return the set of graph schemas
     */
    Set<GraphSchema> getGraphSchemas();
}
