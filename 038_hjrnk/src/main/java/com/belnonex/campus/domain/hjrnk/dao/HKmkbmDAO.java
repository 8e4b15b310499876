/*
 * Declares insert and two deletes, delete and deleteHKmkbm, for HKmkbm entities.
 */
package com.belnonex.campus.domain.hjrnk.dao;

import com.belnonex.campus.domain.entity.HKmkbm;

public interface HKmkbmDAO {
	void insert(HKmkbm pset);

	int delete(HKmkbm pset);

	int deleteHKmkbm(HKmkbm pset);
}
