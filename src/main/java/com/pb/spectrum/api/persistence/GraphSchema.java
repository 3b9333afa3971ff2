package com.pb.spectrum.api.persistence;

import java.util.List;
import java.util.Map;

/**
 *
 * Container for a data store graph representation.
 *
 *
 */
public interface GraphSchema {

    /**
     * Gets the top level vertex for the graph.
     *
     * @return the top level vertex
     */
    SchemaVertex getVertex();

    /**
     * Gets a map from the data store relationship/aggregate names (key) to the java class names (value).
     *
     * @return the map of relationship names to java names
     */
    Map<String,String> getRelationshipNames();

    /**
     * Gets a list of all transitions contained in the schema.
     *
     * @param embedded true to return embedded types, false to not return embedded type
     * @return a list of all transitions contained in the schema
     */
    List<GraphTransition> getTransitions(boolean embedded);
}
