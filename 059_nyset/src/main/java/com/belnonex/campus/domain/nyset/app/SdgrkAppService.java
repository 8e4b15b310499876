/*
 * Declares a single existence check keyed by nyusinen and nyusedcd.
 */
package com.belnonex.campus.domain.nyset.app;

public interface SdgrkAppService {

    boolean exists(Integer nyusinen, String nyusedcd) throws IllegalArgumentException;

}
