package com.pb.spectrum.api.datetime;

import java.io.Serializable;

/**
 * The platform's time type, bound by JAXB for DataBean values.
 */
public class Time implements Serializable {

}
