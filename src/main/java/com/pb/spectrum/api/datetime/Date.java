package com.pb.spectrum.api.datetime;

import java.io.Serializable;

/**
 * The platform's date type, bound by JAXB for DataBean values.
 */
public class Date implements Serializable {

}
