/*
 * Declares one no-argument method that returns a list of JTskhh.
 */
package com.belnonex.campus.domain.jkysy.app;

import com.belnonex.campus.domain.JTskhh;

import java.util.List;

public interface JTskhhAppService {
	List<JTskhh> findJTskhhList() throws IllegalArgumentException;
}
