/*
 * Declares two constants, J and G, with no fields or methods.
 */
package com.belnonex.campus.system.jikan.jdys.jdyu.util;

public enum DatebnknType {
    J,
    G
}
