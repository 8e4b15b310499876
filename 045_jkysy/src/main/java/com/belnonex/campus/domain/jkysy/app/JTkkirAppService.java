/*
 * Declares one no-argument method that returns a list of JTkkir.
 */
package com.belnonex.campus.domain.jkysy.app;

import com.belnonex.campus.domain.JTkkir;

import java.util.List;

public interface JTkkirAppService {
	List<JTkkir> findJTkkirList() throws IllegalArgumentException;
}
