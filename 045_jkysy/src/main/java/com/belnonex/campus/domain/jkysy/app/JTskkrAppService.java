/*
 * Declares one no-argument method that returns a list of JTskkr.
 */
package com.belnonex.campus.domain.jkysy.app;

import com.belnonex.campus.domain.JTskkr;

import java.util.List;

public interface JTskkrAppService {
	List<JTskkr> findJTskkrList() throws IllegalArgumentException;
}
