package com.pb.spectrum.api.persistence.graph.query;

import com.pb.spectrum.api.persistence.query.Statement;

/**
 * A statement in a data store's own graph query language, supplied by the data store.
 */
public interface GraphStatement extends Statement {

}
