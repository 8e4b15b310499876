/*
 * Declares application operations on HKsbab rows: a lookup by KzmgAnzuRequest, a lookup by an
 * HKsbab, and a batch update for a systemkn and kaikenen that reports a boolean.
 */
package com.belnonex.campus.system.kanza.kzmg.anzu.app;

import com.belnonex.campus.domain.entity.HKsbab;
import com.belnonex.campus.system.kanza.kzmg.anzu.bean.KzmgAnzuRequest;

import java.util.List;

public interface KzmgAnzuAppService {

	List<HKsbab> findHKsbabList(KzmgAnzuRequest request)
			throws IllegalArgumentException;

	public List<HKsbab> findHKsbabListByHKsbab(HKsbab hKsbb)
	throws IllegalArgumentException;

	public boolean update(String systemkn,Integer kaikenen,List<HKsbab> hKsbabList)
		throws IllegalArgumentException;

}
