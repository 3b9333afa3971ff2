package com.pb.spectrum.api.persistence;

import java.util.List;

/**
 * Representation of a vertex within the graph schema.
 */
public interface SchemaVertex {

    /**
     * Gets the vertex label which is proxy name in the data store.
     *
     * @return the data store name for this vertex
     */
    String getLabel();

    /**
     * Gets the java alias which is the real object class name which this vertex represents.
     *
     * @return the real object class name for this vertex
     */
    String getAlias();

    /**
     * Indicates if the vertex represents an embedded object.  For most data stores (e.g. graph)
     * embedded object are true copies of objects, not references to objects.
     *
     * @return true if the area presents a vertex proxy for an embedded object, false otherwise
     */
    boolean isEmbedded();

    /**
     * Indicates if the vertex represents a leaf node.  A leaf node is an end of traversal node.
     * A traversal should never continue past a leaf node.
     *
     * @return true if the vertex represents a leaf node.
     */
    boolean isLeaf();

    /**
     * Gets a list of edges defined on the vertex.
     *
     * @return the list of defined edges
     */
    List<SchemaEdge> getEdges();
}
