package com.pb.spectrum.api.persistence;

/**
 * Factory for creating {@link EntityManager} instances.
 **/
public interface EntityManagerFactory {

    /**
     * Creates a new instance of an entity manager with the provided repository id
     *
     * @param repositoryId the repository id
     * @return entity manager
     */
    EntityManager createEntityManager(String repositoryId);
}
