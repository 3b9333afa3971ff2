package com.pb.spectrum.api.datetime;

import java.io.Serializable;

/**
 * The platform's date-time type, bound by JAXB for DataBean values.
 */
public class DateTime implements Serializable {

}
