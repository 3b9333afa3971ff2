package com.pb.spectrum.api.persistence;

import com.pb.spectrum.api.persistence.Relationship.Direction;

/**
 * Representation of an egde between two vertices within a graph schema.
 */
public interface SchemaEdge {

    /**
     * Gets the edge type (proxy name in the data store).
     *
     * @return the data store name of the edge
     */
    String getType();

    /**
     * Gets the plain java field name which this edge represents.
     *
     * @return the real field name for this edge
     */
    String getAlias();

    /**
     * Indicates if the edge is incoming or outgoing.
     *
     * @return the edge direction
     */
    Direction getDirection();

    /**
     * Gets the vertex (java type) which this edge refers to.
     *
     * @return the vertex (java type) to which this edge refers.
     */
    SchemaVertex getVertex();

    /**
     * Indicates if the edge is an embedded type.  For most data stores (e.g. graph)
     * embedded types are a copy, not a reference to another object.
     *
     * @return true if this edge is embedded, false if its a reference
     */
    boolean isEmbedded();
}
