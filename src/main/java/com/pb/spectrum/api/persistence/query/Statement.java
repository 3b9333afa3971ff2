package com.pb.spectrum.api.persistence.query;

import java.io.Serializable;

/**
 * An object that can be persisted into the underlying storage.
 */
public interface Statement extends Serializable {

}
