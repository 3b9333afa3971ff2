package com.pb.spectrum.api.persistence.query;

import java.io.Serializable;

/**
 * Operands to be considered for operations / filters
 *
 */
public abstract class Operand implements Serializable {

}
