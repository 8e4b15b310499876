/*
 * Declares data access for one query: a list fetch and a count, both driven by the same request
 * and both declared to throw IllegalArgumentException.
 */
package com.belnonex.campus.system.gakno.gkno.snkp.dao;

import com.belnonex.campus.system.gakno.gkno.snkp.bean.GknoSnkpRequest;
import com.belnonex.campus.system.gakno.gkno.snkp.bean.GknoSnkpResponse;

import java.util.List;

public interface GknoSnkpDAO {

	public List<GknoSnkpResponse> findGknoSnkpList(GknoSnkpRequest request)
			throws IllegalArgumentException;

	public Integer countGknoSnkpList(GknoSnkpRequest request)
			throws IllegalArgumentException;

}
