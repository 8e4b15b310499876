/*
 * Lists two input error pattern constants as plain values with no data.
 */
package com.belnonex.campus.system.jikan.jdys.jdyu.util;

public enum InputHelperErrorPaternType {
    ERR_INP_FROM_NO_TO, ERR_INP_TO_NO_NFROM
}
